// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by Maven Central): written from this app's callers.
package com.chad.library.adapter.base.entity;

/** A list row that says which of the adapter's item layouts it uses. */
public interface MultiItemEntity {
    int getItemType();
}
