/*
 * Lists the visible items of the host presenter's MenuBuilder, leaving out the builder's expanded
 * item. updateHiddenIndex finds that item among the visible items; getCount then drops one and
 * getItem skips over its position. The constructor and notifyDataSetChanged recompute the index,
 * so it stays in step only if the adapter is notified whenever the visible items change.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.harshguruji.play.R;

import java.util.ArrayList;

public final class MenuAdapter extends BaseAdapter {
    public final MenuDropdownPresenter host;
    /**
     * -1 when nothing is hidden, otherwise the expanded item's position in visibleItems.
     */
    public int hiddenIndex = -1;

    public MenuAdapter(MenuDropdownPresenter host) {
        this.host = host;
        updateHiddenIndex();
    }

    public final void updateHiddenIndex() {
        MenuBuilder menuBuilder = this.host.menuBuilder;
        MenuItemImpl menuItemImpl = menuBuilder.expandedItem;
        if (menuItemImpl != null) {
            menuBuilder.refreshItems();
            ArrayList<MenuItemImpl> arrayList = menuBuilder.visibleItems;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.get(i) == menuItemImpl) {
                    this.hiddenIndex = i;
                    return;
                }
            }
        }
        // Reached with no expanded item or with one missing from the visible items.
        this.hiddenIndex = -1;
    }

    @Override // android.widget.Adapter
    public final MenuItemImpl getItem(int position) {
        MenuDropdownPresenter menuDropdownPresenter = this.host;
        MenuBuilder menuBuilder = menuDropdownPresenter.menuBuilder;
        menuBuilder.refreshItems();
        ArrayList<MenuItemImpl> arrayList = menuBuilder.visibleItems;
        menuDropdownPresenter.getClass();
        int i = this.hiddenIndex;
        // Positions at or after the hidden index shift up by one. Example: with hiddenIndex 2,
        // positions 0 and 1 map to 0 and 1, and 2 maps to 3.
        if (i >= 0 && position >= i) {
            position++;
        }
        return arrayList.get(position);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        MenuDropdownPresenter menuDropdownPresenter = this.host;
        MenuBuilder menuBuilder = menuDropdownPresenter.menuBuilder;
        menuBuilder.refreshItems();
        int size = menuBuilder.visibleItems.size();
        menuDropdownPresenter.getClass();
        return this.hiddenIndex < 0 ? size : size - 1;
    }

    @Override // android.widget.Adapter
    public final long getItemId(int position) {
        return position;
    }

    @Override // android.widget.Adapter
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when no recycled view is given; either way it is rebound to
        // the item at this position.
        if (convertView == null) {
            convertView = this.host.inflater.inflate(R.layout.abc_list_menu_item_layout, parent, false);
        }
        ((MenuItemView) convertView).bind(getItem(position));
        return convertView;
    }

    @Override // android.widget.BaseAdapter
    public final void notifyDataSetChanged() {
        updateHiddenIndex();
        super.notifyDataSetChanged();
    }
}
