package common.binding.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The view helpers that the bindings call to put a bound value on a view.
 */
public final class BindingAdapter {

    private BindingAdapter() {
    }

    public static void bindText(TextView view, String text) {
        view.setText(text);
    }

    /**
     * True shows the view; false or null removes it from the layout.
     */
    public static void bindVisibility(View view, Boolean visible) {
        // Boolean.TRUE.equals treats null as false without unboxing it. A binding with no value
        // yet hides the view instead of throwing.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * True hides the view but keeps its place in the layout; false or null shows it.
     */
    public static void bindHidden(View view, Boolean hidden) {
        // Same null handling as bindVisibility, so having no value yet means the view is shown.
        view.setVisibility(Boolean.TRUE.equals(hidden) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Sets the bitmap; a null bitmap leaves the image (or its placeholder) as it is.
     */
    public static void bindBitmap(ImageView view, Bitmap bitmap) {
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Sets a background drawable resource; a null id leaves the background as it is.
     */
    public static void bindBackground(View view, Integer resId) {
        // An Integer, not an int, so an unset binding can pass null and leave the view alone.
        if (resId != null) {
            view.setBackgroundResource(resId);
        }
    }

    /**
     * Sets an image drawable resource; a null id leaves the image as it is.
     */
    public static void bindImageResource(ImageView view, Integer resId) {
        if (resId != null) {
            view.setImageResource(resId);
        }
    }

    /**
     * Hands the items to the list's adapter; a list without a ListAdapter ignores them.
     */
    @SuppressWarnings("unchecked")
    public static void bindItems(RecyclerView view, List<?> items) {
        RecyclerView.Adapter adapter = view.getAdapter();
        // A raw, unchecked cast. Items of the wrong element type only fail later, when the adapter
        // binds them. A null list is passed on, and ListAdapter shows that as empty.
        if (adapter instanceof ListAdapter) {
            ((ListAdapter) adapter).submitList(items);
        }
    }
}
