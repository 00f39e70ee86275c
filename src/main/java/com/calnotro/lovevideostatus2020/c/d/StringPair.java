/*
 * A two-field holder; title can be set but has no getter, so only link can be read back.
 */
package com.calnotro.lovevideostatus2020.c.d;

/**
 * A file shown in a list: its name and its path.
 */
public class StringPair {
    private String title;
    private String link;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
