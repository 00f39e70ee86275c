/*
 * A mutable holder for the list rows. name holds a file path, and selected can be set but has no
 * getter here.
 */
package com.calnotro.lovevideostatus2020.c.f.b;

/**
 * A saved video file: its path and whether it is selected.
 */
public class SavedItem {
    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
