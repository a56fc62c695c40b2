/*
 * Menu presenter that shows a menu's items through a MenuItemsAdapter and performs an item's
 * action when it is clicked. Opening a submenu with visible items builds a dialog whose list is
 * driven by a new presenter of this class. That presenter is registered on the submenu, and a
 * MenuDialogController handles clicks, keys, dismissal and the close callback. This presenter's
 * callback is then told that the submenu opened.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class MenuDropdownPresenter implements MenuPresenterApi, AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    public MenuModel menuBuilder;
    public ExpandedMenuView listMenuView;
    public MenuPresenterCallback menuCallback;
    public MenuItemsAdapter menuAdapter;

    public MenuDropdownPresenter(final Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCloseMenu(final MenuModel menu, final boolean allMenusAreClosing) {
        final MenuPresenterCallback menuCallback = this.menuCallback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean expandItemActionView(final MenuItemModel item) {
        return false;
    }

    @Override
    public final void setCallback(final MenuPresenterCallback menuCallback) {
        throw null;
    }

    @Override
    public final boolean collapseItemActionView(final MenuItemModel item) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        // The adapter may not exist yet, in which case there is nothing to refresh.
        final MenuItemsAdapter menuAdapter = this.menuAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void initForMenu(final Context context, final MenuModel menu) {
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        // The menu is always replaced, and an existing adapter is then told to refresh.
        this.menuBuilder = menu;
        final MenuItemsAdapter menuAdapter = this.menuAdapter;
        if (menuAdapter != null) {
            menuAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onSubMenuSelected(final SubMenuModel subMenu) {
        // A submenu with no visible items opens nothing and returns false.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        final MenuDialogController dialogController = new MenuDialogController();
        dialogController.menu = subMenu;
        final DialogBuilder builder = new DialogBuilder(subMenu.context);
        final MenuDropdownPresenter presenter = new MenuDropdownPresenter(builder.getContext());
        dialogController.presenter = presenter;
        // The child presenter reports closing to the dialog controller, not to this presenter's
        // callback.
        presenter.menuCallback = dialogController;
        subMenu.addPresenter(presenter, subMenu.context);
        // An adapter is created only if the child presenter still has none after being added to
        // the submenu.
        if (dialogController.presenter.menuAdapter == null) {
            dialogController.presenter.menuAdapter = new MenuItemsAdapter(dialogController.presenter);
        }
        final MenuItemsAdapter menuAdapter = dialogController.presenter.menuAdapter;
        final DialogParams params = builder.params;
        params.adapter = menuAdapter;
        params.clickListener = dialogController;
        final View headerView = subMenu.headerView;
        // A header view replaces the whole title; otherwise the header icon and header title are
        // used.
        if (headerView != null) {
            params.customTitleView = headerView;
        }
        else {
            params.icon = subMenu.headerIcon;
            builder.setTitle(subMenu.headerTitle);
        }
        params.keyListener = dialogController;
        (dialogController.dialog = builder.create()).setOnDismissListener(dialogController);
        // The controller receives the dialog's dismiss events, and the dialog's window attributes
        // are adjusted before it is shown.
        final WindowManager.LayoutParams attributes = dialogController.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 0x20000;
        dialogController.dialog.show();
        // The outer callback hears about the submenu only after the dialog is shown.
        final MenuPresenterCallback menuCallback = this.menuCallback;
        if (menuCallback != null) {
            menuCallback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final void onItemClick(final AdapterView adapterView, final View view, final int position, final long id) {
        // Finds the clicked item by its list position in the adapter, then lets the menu perform
        // that item's action with this presenter and flags 0.
        this.menuBuilder.performItemAction(this.menuAdapter.getItem(position), this, 0);
    }
}
