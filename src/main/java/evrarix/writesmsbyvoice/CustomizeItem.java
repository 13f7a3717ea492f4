/*
 * Adapter that shows each languages_flag as a row with its flag image and country name, and
 * forwards row taps to an OnItemClicked listener as a position. It starts with the list given to
 * the constructor and switches to a copy of each list passed to update_list.
 */
package evrarix.writesmsbyvoice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CustomizeItem extends RecyclerView.Adapter<CustomizeItem.LanguagesViewHolder> {
    List<languages_flag> flags;
    private Context ctx;
    private OnItemClicked onClick;

    /**
     * Copying into a fresh list, rather than clearing the current one, keeps the activity's full
     * flags list unchanged, since the adapter initially holds that very list.
     */
    public void update_list(List<languages_flag> newlist) {
        //Create Instance of List
        flags = new ArrayList<>();
        flags.addAll(newlist);
        // Redraws every row, because the whole list may have changed.
        notifyDataSetChanged();
    }

    CustomizeItem(Context ctx, List<languages_flag> flags) {
        this.ctx = ctx;
        this.flags = flags;
    }

    @Override
    @NonNull
    public LanguagesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(ctx).inflate(R.layout.customize_spinner_item, null);
        return new LanguagesViewHolder(v);

    }

    /**
     * The position captured at bind time is the one reported on tap; onClick must have been set
     * through setOnClick before a row is clicked.
     */
    @Override
    public void onBindViewHolder(@NonNull LanguagesViewHolder holder, final int position) {

        //Get the flag entry
        languages_flag flag = flags.get(position);
        //set the flags to icon ImageView
        holder.icon.setImageResource(flag.getFlag());
        //Set the flag Name to TextView
        holder.names.setText(flag.getcountryname());
        //Set onclick Listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.onItemClick(position);
            }
        });

    }

    public void setOnClick(OnItemClicked onClick) {
        this.onClick = onClick;
    }

    @Override
    public int getItemCount() {

        return flags.size();
    }


    /**
     * Holds the row's image and text views so binding does not look them up again.
     */
    class LanguagesViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView names;


        LanguagesViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.imageViewflag);

            names = itemView.findViewById(R.id.textViewlanguage);
        }
    }

    public interface OnItemClicked {
        void onItemClick(int position);
    }
}
