/*
 * Voice calculator: the mic icon launches the system speech recognizer with request code 9.
 * onActivityResult takes the top transcript, rewrites spoken words into operator symbols with
 * changeToOperators, and evaluates the result with exp4j. The transcript and answer appear in two
 * TextViews, and each successful evaluation is stored through DatabseHelper as "spoken
 * text=answer" with the label "Voice Calculator". Any parse or evaluation failure shows "Syntax
 * Error" and saves nothing.
 */
package com.cyvetec.voice.calculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.cyvetec.voice.calculator.Database.DatabseHelper;

import java.util.ArrayList;
import java.util.Locale;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

public class VoiceCalAct extends AppCompatActivity {
    ImageView speek,backPresss,userManuall;
    TextView ansTxt,resultAns;
    DatabseHelper myDB;
    ArrayList result;
    private InterstitialAd mInterstitialAd;
    int count =1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_cal);
        ansTxt=findViewById(R.id.textView);
        resultAns=findViewById(R.id.textView2);
        myDB=new DatabseHelper(this);

        userManuall=findViewById(R.id.imageView8);
        userManuall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(VoiceCalAct.this,UserManuall.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        });
        speek=findViewById(R.id.speak);
        backPresss=findViewById(R.id.imageView6);
        backPresss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoiceCalAct.super.onBackPressed();
            }
        });
        speek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
           try {
               //Intent to speak

               Intent speechIntent=new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
               speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                       RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
               speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
               speechIntent.putExtra(RecognizerIntent.EXTRA_PROMPT,"Please speak your expression");

               Log.d("TAG","Before Intent");
               // Request code 9 must match the case in onActivityResult. If no recognizer app is
               // installed, this throws the ActivityNotFoundException caught below.
               startActivityForResult(speechIntent,9);
               Log.d("TAG","After Intent");
           }catch (ActivityNotFoundException a)
           {
               Toast.makeText(getApplicationContext(),"Speech not available",Toast.LENGTH_SHORT).show();
           }
            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode)
        {
            case 9:
        // A cancelled or empty recognition leaves both TextViews unchanged.
        if (resultCode==RESULT_OK && data!=null)
        {


            Log.d("TAG","Entered in Case 9");
            // EXTRA_RESULTS is ordered by recognizer confidence, so index 0 is the best guess and
            // is used throughout.
            result=data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            ansTxt.setText(result.get(0).toString());
            try {
                String calculations =changeToOperators(result.get(0).toString());

                Log.i("string",calculations);
                Expression calc= new ExpressionBuilder(calculations).build();
                // For example, the transcript "two plus three times four" becomes "2 plus 3 times
                // 4", then "2 + 3 * 4", and evaluates to 14.0, shown with a decimal because ans is
                // a double.
                double ans=calc.evaluate();
                Log.i("ans",String.valueOf(ans));
                resultAns.setText(String.valueOf(ans));

                // Saved only after evaluation succeeds, as the transcript joined to the answer,
                // e.g. "two plus three times four=14.0". The boolean result only decides which log
                // line is written.
                if(myDB.InstertData(ansTxt.getText().toString()+"="+resultAns.getText().toString(),"Voice Calculator")){
                    Log.i("xCube","ok");
                }else {Log.i("xCube","Notok");}

            }
            catch (Exception e)
            {
                // Any exception from build() or evaluate(), such as a word left unconverted in the
                // string or a dangling operator, ends up here.
                Log.i("after",changeToOperators(result.get(0).toString()));
                ansTxt.setText(result.get(0).toString());
                resultAns.setText("Syntax Error");
            }


            break;
        }
    }
    }

    //Method for Converting Speech to Math Operators extract

    private String changeToOperators(String s){
        // Replacements run in order over the whole string and are case-sensitive. They also match
        // inside longer words, so "someone" becomes "some1", and a word the recognizer capitalises
        // stays as text and sends the evaluation into the Syntax Error branch.
        s = s.replaceAll("one", "1");
        s = s.replaceAll("two", "2");
        s = s.replaceAll("three", "3");
        s = s.replaceAll("four", "4");
        s = s.replaceAll("five", "5");
        s = s.replaceAll("six", "6");
        s = s.replaceAll("seven", "7");
        s = s.replaceAll("eight", "8");
        s = s.replaceAll("nine", "9");
        s = s.replaceAll("times?", "*");
        // A "by" after multiply, multiplied, divide or divided is part of the operator word.
        s = s.replaceAll("multiply( by)?", "*");
        s = s.replaceAll("multiplied( by)?", "*");
        s = s.replaceAll("X", "*");
        s = s.replaceAll("plus", "+");
        s = s.replaceAll("minus|negative", "-");
        s = s.replaceAll("divided?( by)?", "/");
        s = s.replaceAll("over", "/");
        s = s.replaceAll("power", "^");

        // Accepts "open bracket", "opened brackets" and similar forms, so spoken grouping reaches
        // exp4j as parentheses.
        s = s.replaceAll("open(ed)? bracket(s)?", "(");
        s = s.replaceAll("close(d)? bracket(s)?", ")");
        s = s.replaceAll("X", "*");
        // Lowercase "x" is turned into multiplication last, after the number words, so "six" has
        // already become "6" instead of "si*", and a spoken "3 x 4" becomes "3 * 4".
        s = s.replaceAll("x", "*");
        return  s;
    }
    public void requestInterstitial() {
        mInterstitialAd = new InterstitialAd(VoiceCalAct.this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.intertialid));
        AdRequest adRequest1=new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        count=1;
    }
}
