/*
 * Carries no data. FragmentPersonal's loginSuccess handler reacts to its type alone.
 */
package com.vallero.jjzx.event;

public class LoginSuccessEvent {
}
