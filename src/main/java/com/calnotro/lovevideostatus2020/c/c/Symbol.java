package com.calnotro.lovevideostatus2020.c.c;

/**
 * Marker interface of a screen.
 */
public interface Symbol {
}
