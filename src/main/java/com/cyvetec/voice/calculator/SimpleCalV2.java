/*
 * Runs a four-function calculator screen. Key presses build an infix expression as plain text in
 * calculationText, and whether resultText is empty decides whether a digit extends that expression
 * or starts a new one. On '=' the text goes to exp4j, the answer is shown as a double, and
 * "expression=answer" is passed to myDB.InstertData; square roots are recorded the same way. The
 * five Boolean flags are the only state shared between presses besides the two text fields and
 * calculationValue: each operator flag blocks repeating its own operator, and bPoint blocks a
 * second decimal point in the current operand.
 */
package com.cyvetec.voice.calculator;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyvetec.voice.calculator.Database.DatabseHelper;

import me.grantland.widget.AutofitTextView;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * A basic four-function calculator screen. It builds an infix expression as text in
 * calculationText, evaluates it with exp4j on '=', and shows the answer in resultText. The boolean
 * flags stop an operator from being entered twice in a row and allow one decimal point per operand,
 * and evaluations plus square roots are saved through DatabseHelper under the label "Simple
 * Calculator".
 */
public class SimpleCalV2 extends AppCompatActivity {
    /**
     * Each key is a clickable RelativeLayout, and all of them share onClickListener, which tells
     * them apart only by view id. The field names therefore carry no meaning in onClick:
     * minusRelative holds plus_button and plusRelative holds minus_button.
     */
    RelativeLayout acRelative,underRootReletive,percentRElative,divideRelative,sevenRelative,eightRelative,nineRelative,multiRelative
            , fourRelative, fiveRelative,sixRelative,minusRelative,oneRelative,twoRelative,threeeRelative,plusRelative,zeroRelative,
    pointRelative,plusMinusRelative,equalsRelative;
    /**
     * Tapping this image removes the last character of the expression text; it never touches
     * resultText.
     */
    ImageView erase;
    /**
     * The expression as typed. Every key reads it, and =, % and √ parse it, so anything placed
     * here must stay a string exp4j or Double.parseDouble can read.
     */
    TextView calculationText;
    /**
     * Shows the last answer. Its emptiness is the mode switch: empty means the user is still
     * typing, and non-empty means the next digit starts a fresh expression.
     */
    AutofitTextView resultText;
    /**
     * These are boxed Booleans compared with "== false", which unboxes them, so none may be null
     * when a key is pressed. onCreate assigns all five before initViews attaches the listener.
     * Each operator flag is cleared by any digit, by AC, by =, or by erasing that operator. bPoint
     * is cleared by an operator, AC, =, or erasing the point.
     */
    Boolean bPlus ,bMinus,bMulti,bDiivi,bPoint;
    /**
     * calculationValue is a scratch copy of the expression that most keys overwrite. The = key
     * also uses it as a gate, so = does nothing until some other key has set it. resultValue is
     * only read by the digit and point keys.
     */
    String calculationValue,resultValue;
    DatabseHelper myDB;
    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initViews, because findViewById finds nothing until
        // then.
        setContentView(R.layout.simple_cal_v2);
        bPlus = false;
        bMinus =false;
        bMulti =false;
        bDiivi=false;
        bPoint=false;
        initViews();
        // Created after the listeners are attached. Clicks are only delivered on the main thread
        // after onCreate returns, so myDB is set before = or √ can use it.
        myDB = new DatabseHelper(this);
    }

    /**
     * Looks up every key, attaches the single shared listener to each, and then finds and empties
     * the two display fields.
     */
    private void initViews() {
        acRelative =findViewById(R.id.ac_button);
        acRelative.setOnClickListener(onClickListener);

        underRootReletive=findViewById(R.id.value_switch_button);
        underRootReletive.setOnClickListener(onClickListener);

        percentRElative=findViewById(R.id.percentage_button);
        percentRElative.setOnClickListener(onClickListener);

        divideRelative=findViewById(R.id.divide_button);
        divideRelative.setOnClickListener(onClickListener);

        sevenRelative=findViewById(R.id.seven_button);
        sevenRelative.setOnClickListener(onClickListener);

        eightRelative=findViewById(R.id.eight_button);
        eightRelative.setOnClickListener(onClickListener);

        nineRelative=findViewById(R.id.nine_button);
        nineRelative.setOnClickListener(onClickListener);

        multiRelative=findViewById(R.id.multiply_button);
        multiRelative.setOnClickListener(onClickListener);

        fourRelative=findViewById(R.id.four_button);
        fourRelative.setOnClickListener(onClickListener);

        fiveRelative=findViewById(R.id.five_button);
        fiveRelative.setOnClickListener(onClickListener);

        sixRelative=findViewById(R.id.six_button);
        sixRelative.setOnClickListener(onClickListener);

        // Bound to plus_button, which the switch treats as the "-" key.
        minusRelative=findViewById(R.id.plus_button);
        minusRelative.setOnClickListener(onClickListener);

        oneRelative=findViewById(R.id.one_button);
        oneRelative.setOnClickListener(onClickListener);

        twoRelative=findViewById(R.id.two_button);
        twoRelative.setOnClickListener(onClickListener);

        threeeRelative=findViewById(R.id.three_button);
        threeeRelative.setOnClickListener(onClickListener);

        // Bound to minus_button, which the switch treats as the "+" key.
        plusRelative=findViewById(R.id.minus_button);
        plusRelative.setOnClickListener(onClickListener);

        zeroRelative=findViewById(R.id.zero_button);
        zeroRelative.setOnClickListener(onClickListener);

        // comma_button is the decimal point key; its case appends ".".
        pointRelative=findViewById(R.id.comma_button);
        pointRelative.setOnClickListener(onClickListener);

        plusMinusRelative = findViewById(R.id.pl_min);
        plusMinusRelative.setOnClickListener(onClickListener);

        equalsRelative=findViewById(R.id.equals_button);
        equalsRelative.setOnClickListener(onClickListener);

        erase = findViewById(R.id.erase);
        erase.setOnClickListener(onClickListener);
        calculationText=findViewById(R.id.expression_field);
        // Both fields start empty, so the first digit pressed starts the expression.
        calculationText.setText("");
        resultText=findViewById(R.id.result_Value);
        resultText.setText("");
    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy before the activity uses it, so views inflated
        // by setContentView go through Calligraphy's font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }
    /**
     * One listener serves every key and branches on the clicked view's id. All state changes on
     * this screen happen inside it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View  view) {
            switch (view.getId()){
                // AC empties both fields and resets all five flags. calculationValue keeps its old
                // text, so a later = still passes its gate.
                case R.id.ac_button:
                    calculationText.setText("");
                    resultText.setText("");
                    bPoint = false;
                    bPlus = false;
                     bMinus =false;
                     bMulti =false;
                     bDiivi=false;
                    break;
                case R.id.equals_button:

                        // = proceeds if either field has text. The toast below only appears when
                        // both are empty.
                        if(!resultText.getText().toString().equals("") || !calculationText.getText().toString().equals("")) {
                            // Evaluation also needs calculationValue to have been set by an
                            // earlier key. If it is null or empty, nothing happens and no toast is
                            // shown.
                            if (calculationValue != null && calculationValue.isEmpty() == false) {
                                try {
                                    calculationValue = calculationText.getText().toString();
                                    // Flags are reset before evaluating, so after =, or after a
                                    // failed =, any operator or a point may be entered again.
                                    bPoint = false;
                                    bDiivi = false;
                                    bMulti = false;
                                    bMinus = false;
                                    bPlus = false;
                                    try {
                                        calculationValue = calculationText.getText().toString();
                                        // exp4j applies normal precedence. For example, "12+3*2"
                                        // evaluates to 18.0. String.valueOf then shows "18.0", and
                                        // "12+3*2=18.0" is what gets stored.
                                        Expression expression = new ExpressionBuilder(calculationValue).build();
                                        double result = expression.evaluate();
                                        resultText.setText(String.valueOf(result));
                                        Log.i("ok", "ok");
                                        // The stored text is read back from both fields after
                                        // setText, so it matches exactly what is on screen. The
                                        // Boolean result is only logged.
                                        Boolean isInserted = myDB.InstertData(calculationText.getText().toString()+ "=" + resultText.getText().toString(), "Simple Calculator");
                                        Log.i("bool", isInserted.toString());
                                        if (isInserted) {
                                            Log.i("eqauls", "ok");
                                        } else {
                                            Log.i("equals", "notOk");
                                        }
                                    } catch (ArithmeticException e) {
                                        Toast.makeText(SimpleCalV2.this,"Cannot divided by zero",Toast.LENGTH_SHORT).show();
                                    }
                                } catch (IllegalArgumentException e) {
                                    resultText.setText("");
                                    calculationText.setText("");
                                    Toast.makeText(SimpleCalV2.this,"Syntax Error ",Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else{
                            Toast.makeText(SimpleCalV2.this,"Please Do calculation First",Toast.LENGTH_SHORT).show();
                        }

                    break;
                // the view with id plus_button is the minus key and the one with id minus_button is the plus key
                case R.id.plus_button:
                    // The toast appears only when both fields are empty. If a result is showing
                    // but the expression is empty, the key silently does nothing.
                    if(resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty()){
                        Toast.makeText(SimpleCalV2.this,"Please enter num first",Toast.LENGTH_SHORT).show();
                    }else if(!calculationText.getText().toString().isEmpty() && bMinus == false ){
                        calculationValue= calculationText.getText().toString();
                        calculationValue =calculationValue +"-";
                        calculationText.setText(calculationValue);
                        // Setting bMinus blocks a second "-" until a digit or an erase clears it.
                        // Clearing bPoint lets the next operand have its own decimal point.
                        bMinus = true;
                        bPoint = false;
                    }
                    break;
                case R.id.minus_button:
                    if(resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty()){
                        Toast.makeText(SimpleCalV2.this,"Please enter number first",Toast.LENGTH_SHORT).show();
                    }else if(!calculationText.getText().toString().isEmpty() && bPlus ==false){
                        calculationValue= calculationText.getText().toString();
                        calculationValue =calculationValue+ "+";
                        calculationText.setText(calculationValue);
                        bPlus=true;
                        bPoint=false;
                    }
                    break;
                case R.id.multiply_button:
                    if(resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty()){
                        Toast.makeText(SimpleCalV2.this,"Please enter num first",Toast.LENGTH_SHORT).show();
                    }else if(!calculationText.getText().toString().isEmpty() && bMulti == false){
                        calculationValue=calculationText.getText().toString();
                        calculationValue =calculationValue + "*";
                        calculationText.setText(calculationValue);
                        bMulti=true;
                        bPoint=false;
                    }
                    break;
                case R.id.divide_button:
                    if(resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty()){
                        Toast.makeText(SimpleCalV2.this,"Please enter num first",Toast.LENGTH_SHORT).show();
                    }else if(!calculationText.getText().toString().isEmpty() && bDiivi == false){
                        calculationValue = calculationText.getText().toString();
                        calculationValue = calculationValue + "/";
                        bDiivi=true;
                        bPoint=false;
                        calculationText.setText(calculationValue);
                    }
                    break;
                case R.id.percentage_button:
                    if(resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty()){
                        Toast.makeText(SimpleCalV2.this,"Please enter value first",Toast.LENGTH_SHORT).show();
                    }else if(!calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty()){
                        try{
                            double number = Double.parseDouble(calculationText.getText().toString());

                            double result = number/100;
                            calculationValue =calculationText.getText().toString();
                            calculationValue =calculationValue + "%";
                            calculationText.setText(calculationValue);
                            resultText.setText(String.valueOf(result));

                        }catch (Exception e){
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(SimpleCalV2.this,"Syntax Error",Toast.LENGTH_SHORT).show();
                        }

                    }else if(!calculationText.getText().toString().isEmpty() && !resultText.getText().toString().isEmpty()){
                        try{
                            double number = Double.parseDouble(resultText.getText().toString());

                            double result = number/100;
                            calculationValue =resultText.getText().toString();
                            calculationValue =calculationValue +"%";
                            calculationText.setText(calculationValue);
                            resultText.setText(String.valueOf(result));

                        }catch (Exception e){
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(SimpleCalV2.this,"Syntax error",Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case R.id.value_switch_button:
                    if( calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty()){
                        Toast.makeText(SimpleCalV2.this,"plese enter value first",Toast.LENGTH_SHORT).show();
                    }else if(!calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty()){
                        try {
                            double number = Double.parseDouble(calculationText.getText().toString());
                            // Math.sqrt returns NaN for a negative number instead of throwing. In
                            // that case "NaN" is shown and stored, and the catch is not reached.
                            double result = Math.sqrt(number);
                            // The number is printed through String.valueOf(double), so "16" is
                            // displayed as "√(16.0" and the result as "4.0".
                            calculationText.setText("√" +"(" + String.valueOf(number));
                            resultText.setText(String.valueOf(result));
                           // Records the pair as "√(16.0=4.0" under the same label that = uses.
                           // The log tags differ, but the outcome is handled the same way.
                           Boolean isInserted =  myDB.InstertData(("√("+String.valueOf(number)+"="+resultText.getText().toString()),"Simple Calculator");
                            if(isInserted){
                                Log.i("xCube","ok");
                            }else{
                                Log.i("xCube","Notok");
                            }
                        }catch (Exception e){
                            Toast.makeText(SimpleCalV2.this,"Syntax Error",Toast.LENGTH_SHORT).show();
                            resultText.setText("");
                            calculationText.setText("");
                        }

                    }else if(!calculationText.getText().toString().isEmpty() && ! resultText.getText().toString().isEmpty()){
                        try {
                            // With a result showing, the root is taken of the result, as % does.
                            double number = Double.parseDouble(resultText.getText().toString());
                            double result = Math.sqrt(number);
                            // The expression now shows the root of the old result. A digit pressed
                            // next hits the both-filled case and starts a fresh expression.
                            calculationText.setText("√(" + String.valueOf(number));
                            resultText.setText(String.valueOf(result));
                            // Records the pair the same way as the no-result branch above.
                            Boolean isInserted= myDB.InstertData(("√("+String.valueOf(number)+"="+resultText.getText().toString()),"Simple Calculator");
                            if(isInserted){
                                Log.i("xCube","ok");
                            }else{
                                Log.i("xCube","Notok");
                            }
                        }catch (Exception e){
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(SimpleCalV2.this,"Syntax Error",Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Each digit key follows the same three states. With both fields empty, the digit
                // starts the expression. With an expression and no result, the digit is appended.
                // With both filled after a result, the result is cleared and the digit starts a
                // new expression. If a result is shown but the expression is empty, the key does
                // nothing. Every digit clears the operator flags, so an operator may follow it again.
                case R.id.one_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("1");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"1";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("1");
                    }
                    break;
                case R.id.two_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("2");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"2";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("2");
                    }
                    break;
                case R.id.three_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("3");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"3";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("3");
                    }
                    break;
                case R.id.four_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("4");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"4";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("4");
                    }
                    break;
                case R.id.five_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("5");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"5";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("5");
                    }
                    break;
                case R.id.six_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("6");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"6";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("6");
                    }
                    break;
                case R.id.seven_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("7");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"7";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("7");
                    }
                    break;
                case R.id.eight_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("8");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"8";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("8");
                    }
                    break;
                case R.id.nine_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("9");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"9";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("9");
                    }
                    break;
                case R.id.erase:
                    // The fade animation plays on every tap, even when there is nothing to erase.
                    calculationText.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_alpha));
                    // The length check keeps deleteCharAt from being called with index -1 on an
                    // empty expression.
                    if(calculationText.length() >0 ){
                        StringBuilder sb = new StringBuilder(calculationText.getText().toString());
                        String string = calculationText.getText().toString();
                        // Removes the last character. For example, "12+" becomes "12", and because
                        // the old text ended in "+", bPlus is cleared below.
                        sb.deleteCharAt(string.length()-1);
                        calculationText.setText(sb);
                        // Erasing an operator or the point lets that key be used again.
                        if (string.endsWith("+")) bPlus = false;
                        if (string.endsWith("-")) bMinus = false;
                        if (string.endsWith("*")) bMulti = false;
                        if (string.endsWith("/")) bDiivi = false;
                        if (string.endsWith(".")) bPoint = false;
                    }
                    break;
                case R.id.comma_button:
                    calculationValue = calculationText.getText().toString();
                    // Unlike the digit keys, the point key leaves the operator flags alone, so an
                    // operator may not follow "5." if one was blocked.
                    resultValue = resultText.getText().toString();
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                       Toast.makeText(SimpleCalV2.this,"Please Enter Numeric value first",Toast.LENGTH_SHORT).show();;
                    } else if(!calculationValue.isEmpty() &&  bPoint == false){
                        calculationValue= calculationValue +".";
                        calculationText.setText(calculationValue);
                        bPoint=true;
                    }
                    break;
                // Zero follows the same three states as the other digit keys. From an empty screen
                // it starts the expression with "0", and later digits are appended after it, as in
                // "07".
                case R.id.zero_button:
                    calculationValue = calculationText.getText().toString();
                    resultValue = resultText.getText().toString();
                    bPlus = bMinus = bMulti = bDiivi = false;
                    if (resultValue.isEmpty() && calculationValue.isEmpty()) {
                        calculationText.setText("0");
                    } else if(!calculationValue.isEmpty() && resultText.getText().toString().isEmpty()){
                        calculationValue= calculationValue +"0";
                        calculationText.setText(calculationValue);
                    }else if(!resultValue.isEmpty() && !calculationValue.isEmpty()){
                        resultText.setText("");
                        calculationText.setText("0");
                    }
                    break;

            }
        }
    };
}
