package wheel;

import com.lanleza.aivoice.view.wheelview.WheelView;

/** Told when the selected item of a {@link WheelView} changes. */
public interface OnWheelChangedListener {
    void onChanged(WheelView view, int oldIndex, int newIndex);
}
