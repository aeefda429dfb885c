/*
 * Draws one rounded bar per reading, each scaled against the largest reading so far. New bars grow
 * upward with a bounce, and the whole row slides left with deceleration once the bars outgrow the
 * view width. Readings arrive through addReading, either called directly or from an ObservableList
 * passed to setObservableList, where single-item inserts become bars and any removal clears the
 * graph. All bar and scroll progress lives in State, which is saved and restored with the view.
 * onDraw advances each animation by one step per frame and keeps calling invalidate until nothing
 * is moving.
 */
package com.drareria.iro.ui.controller.flowmeter.calibration.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.databinding.ObservableList;

import com.drareria.iro.R;

import java.io.Serializable;
import java.util.ArrayList;

public class BarGraphView extends View
{

    /**
     * Reused for every bar; only right and bottom are set, so left and top stay 0 and each bar is
     * drawn at the origin of the translated canvas.
     */
    private final RectF barRect = new RectF();
    private final BounceInterpolator bounceInterpolator = new BounceInterpolator();
    private final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * Replaced as a whole by onRestoreInstanceState, so no other object should keep a reference to
     * it.
     */
    private State state = new State();
    private Paint barPaint;
    /**
     * The list currently observed; null until setObservableList is first called.
     */
    private ObservableList list;

    private final ObservableList.OnListChangedCallback listChangedCallback = new ObservableList.OnListChangedCallback()
    {
        @Override
        public void onChanged(ObservableList sender)
        {
            // don't care about this
        }

        @Override
        public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount)
        {
            // Only one inserted item at a time is supported; a bulk insert throws.
            if (itemCount != 1)
                throw new UnsupportedOperationException();

            // The cast unboxes the element, so the list must hold Double values; any other type
            // throws ClassCastException.
            double value = (double) sender.get(positionStart);
            addReading((float)value);
        }

        @Override
        public void onItemRangeMoved(ObservableList sender, int fromPosition, int itemCount, int toPosition)
        {
            throw new UnsupportedOperationException();
        }

        @Override
        public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount)
        {
            // Any removal, whatever its range, drops every bar and resets the scroll.
            state.reset();
        }
    };

    public BarGraphView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init()
    {
        barPaint = new Paint();
        barPaint.setARGB(230, 0, 167, 225);
        barPaint.setAntiAlias(true);
    }

    /**
     * A new Reading starts with heightAlpha 0, so its bar grows from nothing. Raising
     * highestReading rescales all bars: after readings 2 then 4, the first bar drops from full
     * height to half.
     */
    public void addReading(float reading)
    {
        state.readings.add(new Reading(reading));
        state.highestReading = Math.max(state.highestReading, reading);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        final int barWidth = getResources().getDimensionPixelSize(R.dimen.flow_calibrationv2_bargraph_width);
        final int barSpacing = getResources().getDimensionPixelSize(R.dimen.flow_calibrationv2_bargraph_spacing);

        final int viewWidth = getWidth();

        //calc the side padding to make sure the bars are centered;
        int tempPadding = (getWidth() % (barWidth + barSpacing)) + barSpacing;
        final int sidePadding = tempPadding / 2; //left side padding;

        barRect.right = barWidth;
        // The bottom reaches 12 px below the view, the same as the corner radius, so the lower
        // rounded corners are drawn outside the visible area.
        barRect.bottom = getHeight() + 12;

        // Starts a scroll when the bars overrun the view. With padding 10 and 34 bars of width 20
        // plus spacing 10, the content is 20 + 1020 - 10 = 1030 > 1000, so the target becomes 30,
        // which aligns the last bar with the right edge.
        if (!state.ratcheting)
        {
            final int contentWidth = sidePadding * 2 + ((barWidth + barSpacing) * state.readings.size() - barSpacing);
            if (contentWidth - state.xOffset> viewWidth)
            {
                state.ratcheting = true;
                state.ratchetProgress = 0;
                state.xOffsetTarget = contentWidth - viewWidth;
            }
        }

        float interpOffset = 0;
        boolean needsAnimContinue = false;

        if (state.ratcheting)
        {
            needsAnimContinue = true;

            //should be a value from 0 to 1
            float ratchetVal = decelerateInterpolator.getInterpolation(state.ratchetProgress);
            // Only a fraction of the remaining distance is added on top of the committed xOffset,
            // so xOffset itself changes only once the scroll ends.
            interpOffset = (state.xOffsetTarget - state.xOffset) * ratchetVal;

            // Progress rises by 0.05 per frame, so a scroll takes about 20 frames; Math.min clamps
            // it so the equality test below is eventually met.
            state.ratchetProgress = Math.min(1, state.ratchetProgress + .05f);

            if (state.ratchetProgress == 1)
            {
                interpOffset = 0;
                // Commits the target and zeroes the partial offset, so the next frame starts from
                // the finished position.
                state.xOffset = state.xOffsetTarget;
                state.ratcheting = false;
            }
        }

        // Shifts left by the scroll amount and right by the side padding, so the first bar starts
        // sidePadding in from the scrolled edge.
        canvas.translate(-(state.xOffset + interpOffset) + sidePadding, 0);
        for (Reading reading : (ArrayList<Reading>) state.readings)
        {
            // save/restore undoes only the vertical shift of each bar; the horizontal step below
            // accumulates across the loop.
            canvas.save();

            float heightValue = bounceInterpolator.getInterpolation(reading.heightAlpha);
            // The bounce-eased growth fraction is multiplied by this reading's share of the
            // largest one.
            float heightAmount =  heightValue * (reading.reading / state.highestReading);

            // Moves the bar top down to height × (1 − fraction); with a height of 200 and a
            // fraction of 0.25 the top sits at 150.
            canvas.translate(0, getHeight() * (1 - heightAmount));
            canvas.drawRoundRect(barRect,
                    12,
                    12,
                    barPaint);
            canvas.restore();

            canvas.translate(barWidth + barSpacing, 0);


            // Bar growth pauses while the row is scrolling. Otherwise heightAlpha rises by 0.01
            // per frame, about 100 frames to full height.
            if (!state.ratcheting)
            {
                reading.heightAlpha = Math.min(1, reading.heightAlpha + .01f);
                if (reading.heightAlpha != 1)
                    needsAnimContinue = true;
            }
        }

        // Requests another frame while a scroll or a bar growth is unfinished, which drives the
        // animation.
        if (needsAnimContinue)
            invalidate();
    }

    /**
     * Moves the callback from the previous list to the new one. The new list must not be null, and
     * items already in it are not drawn; only later inserts add bars.
     */
    public static void setObservableList(BarGraphView source, ObservableList list)
    {
        if (source.list != null)
            source.list.removeOnListChangedCallback(source.listChangedCallback);

        list.addOnListChangedCallback(source.listChangedCallback);
        source.list = list;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Hooks the list again after a detach; a callback already hooked is not added twice.
        if (list != null)
            list.addOnListChangedCallback(listChangedCallback);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The callback is an inner object holding this view, so the list must drop it once the
        // view leaves the window; onAttachedToWindow hooks it again.
        if (list != null)
            list.removeOnListChangedCallback(listChangedCallback);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("super", super.onSaveInstanceState());
        // State is a Parcelable, and onRestoreInstanceState reads both values back under these
        // same keys.
        bundle.putParcelable("state", state);
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable sourceState) {
        // Expects the Bundle built by onSaveInstanceState.
        Bundle bundle = (Bundle) sourceState;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        state = bundle.getParcelable("state");
    }

    public static class State implements Parcelable
    {
        public float highestReading;
        /**
         * Raw list holding Reading objects.
         */
        public ArrayList readings = new ArrayList();
        public boolean ratcheting;
        /**
         * Committed horizontal scroll in pixels; xOffsetTarget is where the current scroll ends.
         */
        public int xOffset;
        public int xOffsetTarget;
        /**
         * Scroll progress from 0 to 1, eased by the decelerate interpolator in onDraw.
         */
        public float ratchetProgress;

        public State()
        {

        }

        /**
         * Fields must be read in the same order that writeToParcel writes them.
         */
        protected State(Parcel in) {
            highestReading = in.readFloat();
            ratcheting = in.readByte() != 0;
            xOffset = in.readInt();
            xOffsetTarget = in.readInt();
            ratchetProgress = in.readFloat();
            readings = new ArrayList();
            // Reading is Serializable, which lets the Parcel list store and restore it.
            in.readList(readings, Reading.class.getClassLoader());
        }

        public static final Creator<State> CREATOR = new Creator<State>() {
            @Override
            public State createFromParcel(Parcel in) {
                return new State(in);
            }

            @Override
            public State[] newArray(int size) {
                return new State[size];
            }
        };

        /**
         * Returns every field to its starting value so the graph starts empty; called when items
         * are removed from the list.
         */
        public void reset()
        {
            readings.clear();
            highestReading = 0;
            ratcheting = false;
            xOffset = 0;
            xOffsetTarget = 0;
            ratchetProgress = 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeFloat(highestReading);
            dest.writeByte((byte) (ratcheting ? 1 : 0));
            dest.writeInt(xOffset);
            dest.writeInt(xOffsetTarget);
            dest.writeFloat(ratchetProgress);
            dest.writeList(readings);
        }
    }

    /**
     * One bar's value and its growth progress; Serializable so State can write it to a Parcel.
     */
    public static class Reading implements Serializable
    {
        public final float reading;
        /**
         * Growth progress from 0 to 1, fed through the bounce interpolator when drawn.
         */
        public float heightAlpha;

        public Reading(float reading)
        {
            this.reading = reading;
        }
    }
}
