/*
 * Binds ResponseWallPaper.DATum entries to RecyclerView rows, each showing a title and a
 * Glide-loaded image. Tapping a row's image opens that entry's PLAY_LINK in whatever app handles
 * an ACTION_VIEW intent for the URI. The list is held by reference and is not copied, so
 * getItemCount and binding always read its current contents.
 */
package com.media.latest.dulha.men.wedding.suits.collections.Adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.media.latest.dulha.men.wedding.suits.collections.Gson.ResponseWallPaper;
import com.media.latest.dulha.men.wedding.suits.collections.R;

import java.util.ArrayList;
import java.util.List;

public class Mainslider extends RecyclerView.Adapter<Mainslider.ViewHolder> {

    Context context;
    LayoutInflater layoutInflater;
    List<ResponseWallPaper.DATum> slider = new ArrayList<>();

    AppCompatActivity activity;

    /**
     * The context must be an AppCompatActivity, or the cast below throws ClassCastException.
     */
    public Mainslider(Context context, List<ResponseWallPaper.DATum> slider) {
        this.slider = slider;
        this.context = context;
        this.activity = (AppCompatActivity) context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_recyclerslider, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.tv.setText(slider.get(position).title);
        // A TextView has to be selected for marquee scrolling to run, if its layout sets marquee
        // ellipsizing.
        holder.tv.setSelected(true);
        Glide.with(context).load(slider.get(position).iMG).into(holder.imagetemp);
        holder.imagetemp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Failures are caught and printed so that a bad tap does not crash the app, such
                // as a null link (Uri.parse throws on null) or a URI with no app to handle it.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(slider.get(position).pLAYLINK)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return slider.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imagetemp;
        TextView tv;

        public ViewHolder(View itemView) {
            super(itemView);
            imagetemp = itemView.findViewById(R.id.imagetemp);
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
