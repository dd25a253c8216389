package com.valsavia.uiabout.entity;

/**
 * One cell of an about page's menu grid: its label and icon (and, for style four, a colour).
 */
public class MenuEntity {
    private final String name;
    private final int icon;
    private final int color;

    public MenuEntity(String name, int icon) {
        // A cell built without a colour stores 0.
        this(name, icon, 0);
    }

    public MenuEntity(String name, int icon, int color) {
        this.name = name;
        this.icon = icon;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
