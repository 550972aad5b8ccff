/* Stand-in for the vendor's bottom popup menu module (com.handly.ibpm): a row's click, which
 * closes the menu and hands the row to onClickMenuItem. */
package com.handly.ibpm;

import android.view.View;

public abstract class MenuItemClickListener implements View.OnClickListener {
    private final BottomMenuFragment bottomMenuFragment;
    private final MenuItemEntity menuItemEntity;

    public MenuItemClickListener(BottomMenuFragment bottomMenuFragment, MenuItemEntity menuItemEntity) {
        this.bottomMenuFragment = bottomMenuFragment;
        this.menuItemEntity = menuItemEntity;
    }

    @Override
    public void onClick(View v) {
        if (bottomMenuFragment != null && bottomMenuFragment.isAdded()) {
            bottomMenuFragment.dismiss();
        }
        onClickMenuItem(v, menuItemEntity);
    }

    public abstract void onClickMenuItem(View v, MenuItemEntity menuItemEntity);
}
