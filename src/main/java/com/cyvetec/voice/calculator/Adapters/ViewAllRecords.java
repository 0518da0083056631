/*
 * Lists saved calculations, each row showing its type and its text, and reads a row aloud when its
 * card is tapped. All rows speak through one TextToSpeech engine held by the adapter. The engine
 * is created with the first view holder, set to UK English in onInit once it reports success, and
 * shut down when the adapter is detached from its RecyclerView. The speak-or-stop toggle is one
 * flag shared by all rows, not kept per row.
 */
package com.cyvetec.voice.calculator.Adapters;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cyvetec.voice.calculator.ModelAllCalculations.CalculationsM;
import com.cyvetec.voice.calculator.R;

import java.util.ArrayList;
import java.util.Locale;

public class ViewAllRecords extends RecyclerView.Adapter<ViewAllRecords.MyViewsHolder> implements TextToSpeech.OnInitListener {
    private Context context;
    String Expression;
    /**
     * Adapter-wide toggle: tapping row A speaks it and sets this true, so a following tap on row B
     * stops playback instead of speaking B.
     */
    Boolean stopSpeek = false;
    TextToSpeech tts;
    /**
     * Kept as the same list passed in, not copied; getItemCount and binding read it directly.
     */
    private ArrayList<CalculationsM> mArrayList;

    public ViewAllRecords(Context context, ArrayList<CalculationsM> mArrayList) {
        this.context = context;
        this.mArrayList = mArrayList;
    }

    @Override
    public MyViewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.record_items, parent, false);
        // The first holder starts the one engine that every row speaks through.
        if (tts == null) {
            tts=new TextToSpeech(context,this);
        }
        return new MyViewsHolder(view);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // History swaps in a new adapter on refresh and drops this one when it closes.
        if (tts != null) {
            tts.shutdown();
        }
    }

    @Override
    public void onBindViewHolder(final MyViewsHolder holder, final int position) {

        holder.calType.setText(mArrayList.get(position).getCalType());
        holder.calculations.setText(mArrayList.get(position).getCalculations());

        // Tapping a record toggles reading its calculation aloud
        holder.cardView.setOnClickListener (new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                // Read from the bound TextView at tap time, so a recycled holder speaks whatever
                // it currently shows.
                Expression = String.valueOf(holder.calculations.getText());
                if(!stopSpeek){
                    // QUEUE_FLUSH drops anything still queued or playing, so only this text is
                    // heard.
                    tts.speak(Expression,TextToSpeech.QUEUE_FLUSH,null);
                    stopSpeek = true;
                }else {
                    tts.stop();
                    stopSpeek = false;
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    @Override
    public void onInit(int status) {
        // The language can only be set once the engine is ready.
        if (status == TextToSpeech.SUCCESS) {
            tts.setLanguage(Locale.UK);
        }
    }

    /**
     * Looks up the three row views once per holder so binding can reuse them.
     */
    public class MyViewsHolder extends RecyclerView.ViewHolder{
        TextView calType,calculations;
        ConstraintLayout cardView;
        public MyViewsHolder(View itemView) {
            super(itemView);
            calType = itemView.findViewById(R.id.textView3);
            calculations = itemView.findViewById(R.id.textView4);
            cardView = itemView.findViewById(R.id.cardView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }
}
