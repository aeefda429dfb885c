/*
 * Presents minutes 0 to 59 as a long repeating strip. The 60 Minute entries are reused by position
 * modulo 60. On attach, the list jumps to the middle of 256 copies and then scrolls back, so it
 * can move far in either direction.
 */
package com.drareria.iro.ui.remote.adapter;

import android.databinding.BaseObservable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MinutesAdapter extends RecyclerView.Adapter<MinutesAdapter$$MinuteViewHolder>
{
    private ArrayList<Minute> minutes = createMinutes();

    private static ArrayList<Minute> createMinutes()
    {
        ArrayList<Minute> list = new ArrayList<>();
        for (int i = 0; i < 60; i++)
        {
            Minute m = new Minute();
            m.minute = i;
            list.add(m);
        }
        return list;
    }

    public static class Minute extends BaseObservable
    {
        public int minute;
    }

    @Override
    public MinutesAdapter$$MinuteViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return MinutesAdapter$$MinuteViewHolder.create(parent.getContext(), parent);
    }

    @Override
    public void onBindViewHolder(MinutesAdapter$$MinuteViewHolder binder, int position)
    {
        binder.bind(minutes.get(position % minutes.size()));
    }

    @Override
    public int getItemCount()
    {
        // 60 minutes times 256 copies gives 15360 positions; position 7741 binds minute 7741 % 60
        // = 1.
        return minutes.size()*256;
    }

    private static int getPosInCenter(RecyclerView rview)
    {
        int x = rview.getWidth() / 2;
        int y = rview.getHeight() / 2;
        View v = rview.findChildViewUnder(x, y);

        // With no child under the centre point, the method falls back to 1.
        if (v != null)
        {
            int posinview = rview.getChildAdapterPosition(v);

            return posinview % 60;
        }
        return 1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView)
    {
        super.onAttachedToRecyclerView(recyclerView);

        // Start index 60 * 128 = 7680 lands on minute 0 in the middle copy. The following scroll
        // moves left by itemWidth times (1 + centre minute), so a centre minute of 5 gives 6 item
        // widths.
        int start = minutes.size() * 128;
        int itemWidth = recyclerView.getResources().getDimensionPixelSize(2131165473);
        recyclerView.scrollToPosition(start);
        recyclerView.smoothScrollBy(-itemWidth*(1+getPosInCenter(recyclerView)%minutes.size()), 0);
    }
}
