/*
 * Keeps its own copy of the product list and exposes row clicks as a stream of ProductItem.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Lists;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import kr.co.talvatix.android.couple.databinding.NewPremiumProductItemBinding;

/**
 * Rows of the products sheet; a click on a row emits its product.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> {

    private final List<ProductItem> products = Lists.newArrayList();
    /**
     * A PublishSubject replays nothing, so a subscriber only receives clicks made after it
     * subscribed.
     */
    private final PublishSubject<ProductItem> clicks = PublishSubject.create();

    /**
     * Copies the items into its own list, so later changes to the caller's list don't show, and
     * redraws every row.
     */
    public void setProducts(List<ProductItem> items, boolean remainedRenew) {
        products.clear();
        products.addAll(items);
        notifyDataSetChanged();
    }

    public Observable<ProductItem> productClicks() {
        return clicks;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewPremiumProductItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ProductItem item = products.get(position);
        // Each row shows the store's title and price, not the bank product's.
        holder.binding.premiumProductItemLeft.title.setText(item.skuDetails.getTitle());
        holder.binding.premiumProductItemRight.normalPrice.setText(item.skuDetails.getPrice());
        // The listener captures this item, and binding the holder again replaces it, so a recycled
        // row emits its current product.
        holder.binding.getRoot().setOnClickListener(v -> clicks.onNext(item));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewPremiumProductItemBinding binding;

        ViewHolder(NewPremiumProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
