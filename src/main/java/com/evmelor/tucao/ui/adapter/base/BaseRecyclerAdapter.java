/*
 * Base adapter for RecyclerView lists that keeps a list of data items after a fixed number of
 * header positions. Every notify call adds headerCount to the data index, and getItemCount returns
 * the item count plus the headers. onCreateViewHolder and onBindViewHolder forward to
 * createItemViewHolder and bindItem, which inflate the subclass's layout and call convertItem with
 * the item. Click and long-click listeners are attached to each bound holder and route back
 * through dispatchItemClick and dispatchItemLongClick.
 */
package com.evmelor.tucao.ui.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter{
    /**
     * Public, and replaced by reference in setItems, so it may be the caller's own list.
     */
    public List<T> items;
    private AdapterView.OnItemClickListener itemClickListener;
    private AdapterView.OnItemLongClickListener itemLongClickListener;

    public Context context;
    /**
     * Adapter position of the holder being bound; bindItem stores it and getPosition reads it.
     */
    private int position;

    private int headerCount;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        headerCount = 0;
    }

    /**
     * 设置特殊Item条数
     * */
    public void setHeaderCount(int headerCount){
        this.headerCount = headerCount;
    }

    public int getHeaderCount(){
        return headerCount;
    }

    /**
     * 设置显示数据
     *
     * @param items 需要显示的
     */
    public void setItems(List<T> items) {
        // The list is kept as given rather than copied, so later clearItems or addItems calls
        // change the caller's list too. A null list makes getItemCount return only headerCount.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * 替换数据
     *
     * @param items 替换原集合中数据的新数据
     */
    public void replaceItems(List<T> items) {
        // Unlike setItems, this copies the elements into the existing list and leaves the caller's
        // list alone. Passing null just empties the adapter.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * 增加数据到尾部
     *
     * @param items 待添加数据
     */
    public void addItems(List<T> items) {
        // With headerCount 1 and 5 items, adding 3 items notifies an insert of 3 rows starting at
        // adapter position 6.
        insertItems(items, this.items.size());
    }

    /**
     * 将数据添加到集合尾部，并从指定位置起通知插入
     *
     * @param items 需要添加的元素
     * @param index 通知插入的起始位置
     */
    public void insertItems(List<T> items, int index) {
        if (items != null) {
            this.items.addAll(items);
            notifyItemRangeInserted(headerCount + index, items.size());
        }
    }

    /**
     * 在集合尾部添加元素
     *
     * @param item 需要添加的元素
     */
    public void addItem(T item) {
        insertItem(item, items.size());
    }

    /**
     * 在指定的位置添加元素
     *
     * @param item  需要添加的元素
     * @param index 需要添加的位置
     */
    public void insertItem(T item, int index) {
        // index must be between 0 and items.size(), otherwise List.add throws.
        items.add(index, item);
        notifyItemInserted(headerCount + index);
    }

    /**
     * When the current list is null or empty, the new list replaces it by reference; otherwise the
     * new items are appended.
     */
    public void updateItems(List<T> items) {
        if(this.items == null || this.items.size() == 0){
            setItems(items);
        }else{
            addItems(items);
        }
    }

    /**
     * 获取指定位置的元素
     *
     * @param position 指定的位置
     * @return 位置为position的元素
     */
    public T getItem(int position) {
        // An out-of-range position prints the exception and returns null instead of throwing.
        try {
            return items != null ? items.get(position) : null;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<T> getItems() {
        return items;
    }

    /**
     * 移除指定位置的元素
     *
     * @param position 指定的位置
     * @return 被移除的元素
     */
    public T removeItem(int position) {
        T t = null;
        if (items != null) {
            // position must be valid, because get throws otherwise. headerCount is added to it for
            // the removal notice.
            t = items.get(position);
            notifyItemRemoved(headerCount + position);
            items.remove(position);
        }
        return t;
    }

    public BaseViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getItemLayout(viewType), parent, false);
        return new BaseViewHolder(view);
    }

    /**
     * Subclasses can override this to release per-row resources; the base onViewRecycled is still
     * called from here.
     */
    public void recycleItem(BaseViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public abstract int getItemLayout(int viewType);

    /**
     * @param holder   the view helper for this item.
     * @param item     the data item shown by this view, or null if there are no items.
     * @param position the adapter position of this item.
     * @param rawPosition the position of this item in the data list.
     */
    public abstract void convertItem(ViewHelper holder, T item, int position,
                                     int rawPosition);

    public void bindItem(BaseViewHolder holder, int position) {
        this.position = position;

        // With no items, convertItem gets a null item and raw position 0. Otherwise the item is
        // taken at the index getPosition computes.
        convertItem(holder.getViewHelper(), getItems() != null && getItems().size() > 0 ? items.get(getPosition()) : null, position, getPosition());

        // A listener is attached only if one is set at bind time, so a listener set later applies
        // only to rows bound after that.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(ItemClickListener.create(this, holder));
        }
        if (itemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(ItemLongClickListener.create(this, holder));
        }
    }

    void dispatchItemClick(BaseViewHolder holder, View view) {
        // The parent argument is null, and the position passed is the holder's layout position,
        // which counts header rows.
        itemClickListener.onItemClick(null, view, holder.getLayoutPosition(), holder.getItemId());
    }

    boolean dispatchItemLongClick(BaseViewHolder holder, View view) {
        return itemLongClickListener.onItemLongClick(null, view, holder.getLayoutPosition(), holder.getItemId());
    }

    @Override
    public int getItemCount() {
        return items != null ? (items.size() + getHeaderCount()) : getHeaderCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * header范围内的位置原样返回，其余位置减去header数量后按数据数量取模
     */
    public int getPosition() {
        // An empty or null list maps every position to 0.
        if(items == null || items.size() == 0){
            return 0;
        }

        if (position < getHeaderCount()){
            return position;
        }else{
            // With headerCount 2 and 3 items, adapter position 7 maps to (7 - 2) % 3 = 2, while
            // position 1 stays 1.
            return (position - getHeaderCount()) % items.size();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleItem((BaseViewHolder) holder);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        this.itemLongClickListener = listener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener =  listener;
    }
}
