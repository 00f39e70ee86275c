package com.calnotro.lovevideostatus2020.core.screen;

/**
 * Marker interface of a screen.
 */
public interface MainScreen {
}
