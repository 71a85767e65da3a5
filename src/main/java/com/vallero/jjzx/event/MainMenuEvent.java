/*
 * Carries no data. ActivityMain's onMenuSelect handler reacts to its type alone.
 */
package com.vallero.jjzx.event;

public class MainMenuEvent {
}
