/*
 * Carries no data. ActivityAM and ActivityAD react to its type alone.
 */
package com.vallero.jjzx.event;

public class SearchMenuEvent {
}
