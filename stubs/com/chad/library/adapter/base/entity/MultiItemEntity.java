// Stand-in for BaseRecyclerViewAdapterHelper 2.x (the registry serves only 3.x): the members this app calls.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
