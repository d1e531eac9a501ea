// Stand-in for the section entity of the list-adapter library the app vendors under
// com.veltatix.third.adpater (BaseRecyclerViewAdapterHelper's SectionEntity, not on Maven
// Central): one list item, either a section header or an item holding t.
package com.veltatix.third.adpater.entity;

import java.io.Serializable;

public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
