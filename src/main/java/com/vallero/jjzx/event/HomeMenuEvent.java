/*
 * Carries no data. ActivityHome and FragmentHomeLeft react to its type alone.
 */
package com.vallero.jjzx.event;

public class HomeMenuEvent {
}
