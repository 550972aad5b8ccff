/* Stand-in for the vendor's bottom popup menu module (com.handly.ibpm): one menu row. */
package com.handly.ibpm;

public class MenuItemEntity {

    public enum Style {
        COMMON
    }

    private String text;
    private Style style = Style.COMMON;
    private MenuItemClickListener menuItemOnClickListener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public MenuItemClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(MenuItemClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }
}
