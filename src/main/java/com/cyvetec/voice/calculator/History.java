/*
 * Lists saved calculations from DatabseHelper in a RecyclerView in random order. onCreate opens
 * one Cursor over all rows, and shuffle() copies its rows into mArrayList, builds a new
 * ViewAllRecords adapter and randomises the list order. Swipe-to-refresh calls shuffle() again,
 * and the delete icon wipes the table and empties the list. The Cursor field res is shared by all
 * three paths and is closed in onDestroy.
 */
package com.cyvetec.voice.calculator;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.cyvetec.voice.calculator.Adapters.ViewAllRecords;
import com.cyvetec.voice.calculator.Database.DatabseHelper;
import com.cyvetec.voice.calculator.ModelAllCalculations.CalculationsM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class History extends AppCompatActivity {

    CalculationsM calculationsM;
    ArrayList<CalculationsM> mArrayList;
    DatabseHelper myDB;
    Cursor res;
    ViewAllRecords adapter;
    RecyclerView recyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView backPress,delAll;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        delAll=findViewById(R.id.imageView5);
        recyclerView=findViewById(R.id.recycler);
        mSwipeRefreshLayout=findViewById(R.id.swipe_container);
        mArrayList=new ArrayList<>();
        myDB=new DatabseHelper(this);
        res=myDB.getAllCalculations();
        shuffle();
        backPress=findViewById(R.id.imageView6);
        backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                History.super.onBackPressed();
            }
        });
        delAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDB.DellAll();
                mArrayList.clear();
                // The old cursor is closed before res is reassigned, because onDestroy only closes
                // whichever cursor res holds last.
                res.close();
                res=myDB.getAllCalculations();
                adapter.notifyDataSetChanged();
                Toast.makeText(History.this,"Deleted",Toast.LENGTH_SHORT).show();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                shuffle();
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the cursor, and detaching the adapter shuts its speech engine down.
        res.close();
        recyclerView.setAdapter(null);
        super.onDestroy();
    }

    private void shuffle() {
        // An empty result clears the list and still falls through to attach an adapter, so the
        // RecyclerView shows no rows rather than stale ones.
        if(res.getCount()==0){
            Toast.makeText(History.this,"No Data Avaiable",Toast.LENGTH_SHORT).show();
            mArrayList.clear();
        }else{
            // Reads on from the cursor's current position. The first call walks every row, but
            // later refresh calls on the same cursor start past the last row, add nothing, and
            // only reorder the existing list.
            while(res.moveToNext()){
                // Columns 1 and 2 of each row become the two constructor arguments of
                // CalculationsM.
                calculationsM=new CalculationsM(res.getString(1),res.getString(2));
                mArrayList.add(calculationsM);
            }
        }

        adapter=new ViewAllRecords(History.this,mArrayList);
        // Seeding from the clock gives a new order on each call.
        Collections.shuffle(mArrayList, new Random(System.currentTimeMillis()));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

}
