/*
 * Drives a scientific calculator screen in which one click listener handles every key by view id.
 * The two text fields are the main state: calculationText holds the expression being typed,
 * resultText holds the last answer, and most keys pick a branch by which of the two is empty.
 * Typing keys append to the expression, and = hands it to exp4j's ExpressionBuilder; function keys
 * such as sin, x², √, ln and ! parse the shown number with Math and write the answer back. Boolean
 * fields limit repeated keys and hold the modes, and y√x keeps its operands in fields that = reads
 * instead of the text.
 */
package com.cyvetec.voice.calculator;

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

import java.util.EmptyStackException;
import java.util.Random;

import me.grantland.widget.AutofitTextView;

import net.objecthunter.exp4j.ExpressionBuilder;

public class ScientificCalculatorV2 extends AppCompatActivity
{
    /**
     * Answer field. When it is empty no answer is showing, and most keys choose their branch by
     * checking whether this field and calculationText are empty, so setting or clearing it changes
     * which path the next key takes. Function keys such as sin, x² and ! write their answer into
     * both fields, which is why the key pressed after them sees an answer showing.
     */
    AutofitTextView resultText;
    /**
     * Expression field. = hands its whole text to exp4j, so any text a key appends must be
     * something exp4j can read. The one exception is the y√x marker, which = detects by its letter
     * y and handles with stored numbers instead of parsing. Erase works on this field only.
     */
    TextView calculationText;
    /**
     * Scratch copies of the two fields' text. Most cases reload them at their start, so they carry
     * no meaning from one key press to the next.
     */
    String calculationVal,resultVal;
    /**
     * Second-function mode, flipped by the 2nd key. While it is true, the sin, cos and tan keys
     * compute asin, acos and atan of the shown number instead. The sinh, cosh and tanh keys do not
     * read it.
     */
    Boolean scound = false;
    /**
     * Angle mode behind the Rad/Deg label: false shows Rad and true shows Deg. Only the rad key
     * reads or changes it, and that key converts the number on display each time it flips the
     * mode.
     */
    Boolean radDeg = false;
    /**
     * Label that shows the current angle mode. initViews sets it to Rad to match radDeg starting
     * false.
     */
    TextView deg;
    RelativeLayout zeroo, ppointt, eE, pluss, radainm, tenX, log10, xFactor;
    ImageView sinInn,cosInn,tannIn,sinhin,coshIn,tanhHin;
    RelativeLayout xpowerY, yUnderX, xCubee, xSqure,epowerX,minuss;
    RelativeLayout mcc, m_plus, m_minus, mrr,E;
    RelativeLayout underX,pMinus,sinhh, coshh, tanhh, lnn,twoo;
    RelativeLayout threeUnderx,multii,sevenn,sixx, randomm,leftbrak,rightBrak;
    RelativeLayout percentt,onee, oneoverX, pii;
    ImageView erasee,equalss;
    /**
     * Guards against repeating a key: each operator flag stops the same operator from being
     * appended twice in a row. bPoint allows one decimal point per operand, and xPowerY one ^ per
     * expression. Digits clear the operator flags, but only operators, =, Clear and erasing the
     * point clear bPoint.
     */
    Boolean xPowerY=false,bPlus=false,bMinus=false,bMulti=false,bDiivi=false,bPoint=false,yFalag=false;
    /**
     * Arms the ± key. The first press only sets this flag. The next press with text on screen puts
     * a minus in front of the whole expression and clears the flag again. Example: 5, then ±, then
     * ± gives -5.
     */
    Boolean plusMuss=false;
    RelativeLayout secondd, sinn, coss, tann,fourr,fivee,eightt;
    RelativeLayout threee,div,clearr,ninee;
    /**
     * Operands of the y√x key. yKiValuee is the root index, taken from the display when y√x is
     * pressed. xKiValue is rebuilt from each digit typed after the marker, and = evaluates
     * xKiValue^(1/yKiValuee) instead of the text. The 1/x key also writes its input into xKiValue,
     * so the two keys share this field.
     */
    private double xKiValue,yKiValuee;
    /**
     * Running product for calcFactorial, which multiplies onto whatever value is already here.
     * Each caller sets it back to 1 first; without that reset, a second ! press would start from
     * the previous factorial instead of from 1.
     */
    long factorial=1;
    Boolean oneOverXxx=false;
    /**
     * Digits typed after the y√x marker, held as text. null means none have been typed yet. y√x
     * sets it to null so a new root starts a new number, and each digit key appends to it and
     * reparses it into xKiValue.
     */
    String xKiValueString;
    /**
     * History store, built in onCreate. Keys that finish a calculation pass it text of the form
     * expression=answer and the label Scientific Calculator. The Boolean that InstertData returns
     * is only logged, so a failed insert does not change what is shown.
     */
    DatabseHelper myDB;
    /**
     * Inflates the layout before initViews runs, because findViewById only finds views in the
     * content set here. In the other order every lookup would return null, and the first
     * setOnClickListener call would throw.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate( savedInstanceState);
        setContentView(R.layout.scientific_cal_v2);
        initViews();
        // Built after the listeners are attached. Clicks reach the listener on the main thread
        // only after onCreate returns, so every handler finds myDB already built.
        myDB=new DatabseHelper(this);
    }

    /**
     * Looks up each key by its layout id and attaches the one shared onClickListener to it. A key
     * is handled only if its id also appears as a case in that listener's switch. A view found
     * here but missing from the switch does nothing when pressed.
     */
    private void initViews()
    {
        resultText = findViewById(R.id.result_Value);
        calculationText = findViewById(R.id.expression_field);
        erasee = findViewById(R.id.erase);
        erasee.setOnClickListener(onClickListener);

        equalss = findViewById(R.id.equal_s);
        equalss.setOnClickListener(onClickListener);

        leftbrak=findViewById(R.id.left_brake);
        leftbrak.setOnClickListener(onClickListener);

        rightBrak = findViewById(R.id.right_brak);
        rightBrak.setOnClickListener(onClickListener);

        mcc = findViewById(R.id.mc);
        mcc.setOnClickListener(onClickListener);

        m_plus = findViewById(R.id.m_plus);
        m_plus.setOnClickListener(onClickListener);

        m_minus = findViewById(R.id.m_minus);
        m_minus.setOnClickListener(onClickListener);

        secondd = findViewById(R.id.second_s);
        secondd.setOnClickListener(onClickListener);

        xSqure = findViewById(R.id.x_square);
        xSqure.setOnClickListener(onClickListener);

        xCubee = findViewById(R.id.x_cube);
        xCubee.setOnClickListener(onClickListener);

        xpowerY = findViewById(R.id.x_power_y);
        xpowerY.setOnClickListener(onClickListener);

        mrr = findViewById(R.id.mr);
        mrr.setOnClickListener(onClickListener);

        epowerX = findViewById(R.id.e_power_x);
        epowerX.setOnClickListener(onClickListener);

        underX = findViewById(R.id.under_x);
        underX.setOnClickListener(onClickListener);

        threeUnderx = findViewById(R.id.three_under_x);
        threeUnderx.setOnClickListener(onClickListener);

        yUnderX = findViewById(R.id.y_under_x);
        yUnderX.setOnClickListener(onClickListener);

        oneoverX = findViewById(R.id.one_over_x);
        oneoverX.setOnClickListener(onClickListener);

        radainm = findViewById(R.id.rad);
        radainm.setOnClickListener(onClickListener);

        sinn = findViewById(R.id.sin);
        sinn.setOnClickListener(onClickListener);

        coss = findViewById(R.id.cos);
        coss.setOnClickListener(onClickListener);

        tann = findViewById(R.id.tan);
        tann.setOnClickListener(onClickListener);

        E=findViewById(R.id.e);
        E.setOnClickListener(onClickListener);

        randomm=findViewById(R.id.random);
        randomm.setOnClickListener(onClickListener);

        sinhh = findViewById(R.id.sinh);
        sinhh.setOnClickListener(onClickListener);

        coshh = findViewById(R.id.cosh);
        coshh.setOnClickListener(onClickListener);

        tanhh = findViewById(R.id.tanh);
        tanhh.setOnClickListener(onClickListener);

        lnn = findViewById(R.id.ln);
        lnn.setOnClickListener(onClickListener);

        tenX =  findViewById(R.id.ten_power_x);
        tenX.setOnClickListener(onClickListener);

        log10 = findViewById(R.id.log_10);
        log10.setOnClickListener(onClickListener);

        pii = findViewById(R.id.pi);
        pii.setOnClickListener(onClickListener);

        xFactor = findViewById(R.id.factor);
        xFactor.setOnClickListener(onClickListener);

        sevenn = findViewById(R.id.seven_s);
        sevenn.setOnClickListener(onClickListener);

        eightt = findViewById(R.id.eight_s);
        eightt.setOnClickListener(onClickListener);

        ninee = findViewById(R.id.nine_s);
        ninee.setOnClickListener(onClickListener);

        div = findViewById(R.id.divid);
        div.setOnClickListener(onClickListener);

        clearr = findViewById(R.id.clear);
        clearr.setOnClickListener(onClickListener);

        fourr = findViewById(R.id.for_s);
        fourr.setOnClickListener(onClickListener);

        fivee = findViewById(R.id.five_s);
        fivee.setOnClickListener(onClickListener);

        sixx = findViewById(R.id.six_s);
        sixx.setOnClickListener(onClickListener);

        multii = findViewById(R.id.multi_s);
        multii.setOnClickListener(onClickListener);

        percentt = findViewById(R.id.percent_s);
        percentt.setOnClickListener(onClickListener);

        onee = findViewById(R.id.one_s);
        onee.setOnClickListener(onClickListener);

        twoo = findViewById(R.id.two_s);
        twoo.setOnClickListener(onClickListener);

        threee = findViewById(R.id.thre_s);
        threee.setOnClickListener(onClickListener);

        minuss = findViewById(R.id.minus_s);
        minuss.setOnClickListener(onClickListener);

        zeroo = findViewById(R.id.zero_s);
        zeroo.setOnClickListener(onClickListener);

        ppointt = findViewById(R.id.point_s);
        ppointt.setOnClickListener(onClickListener);

        pMinus = findViewById(R.id.pm_s);
        pMinus.setOnClickListener(onClickListener);

        pluss = findViewById(R.id.plus_s);
        pluss.setOnClickListener(onClickListener);

        eE = findViewById(R.id.ee);
        eE.setOnClickListener(onClickListener);


        // Angle-mode label. It is set to Rad here to agree with radDeg starting false, and the rad
        // key keeps the two in step after that.
        deg=findViewById(R.id.radDegg); // deg text

        deg.setText("Rad");

        // Both fields start empty, so the first key takes its "fresh start" branch.
        calculationText.setText("");
        resultText.setText("");

        // Icons for the trig keys. The 2nd key swaps the sin, cos and tan icons between their
        // plain and inverse drawings. The three hyperbolic icons keep the images the layout gives
        // them.
        sinInn=findViewById(R.id.sininn);// sin reverse
        cosInn=findViewById(R.id.cosIn); // cos Reverse
        tannIn=findViewById(R.id.tanIn); //tan reverse
        sinhin=findViewById(R.id.sinhInn); // sinh Reverse
        coshIn=findViewById(R.id.coshinn); //cosh Reverse
        tanhHin=findViewById(R.id.tannIn); //tanh Reverse
    }
    /**
     * Single handler for every key. Each case reads the two fields and usually takes one of three
     * paths: both empty (a fresh start), expression only (still typing), or both filled (an answer
     * is showing). When only the answer is filled and the expression is empty, most cases match no
     * branch and the key does nothing.
     */
    View.OnClickListener onClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            switch (view.getId())
            {
                // Clear empties both fields and resets the operator, point and power flags. It
                // leaves plusMuss, scound and radDeg as they are, so an armed ± and the
                // second-function and angle modes carry over past Clear.
                case R.id.clear:
                    calculationText.setText("");
                    resultText.setText("");
                    xPowerY = false;
                    bPoint = false;
                    bPlus = false;
                    bMinus = false;
                    bMulti = false;
                    bDiivi = false;
                    break;
                // = evaluates the expression text. With both fields empty it only shows a hint.
                // With an expression present it evaluates whether or not an answer is already
                // showing, so pressing = twice runs the same expression again and stores a second
                // history entry. An answer with no expression matches no branch.
                case R.id.equal_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultText.getText().toString().equals("") && calculationText.getText().toString().equals(""))
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please Do calculation First", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationVal.isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        try
                        {
                            calculationVal = calculationText.getText().toString();
                            // The flags are cleared before evaluating, so operator, point and ^
                            // keys work again on the new text even if evaluation then fails.
                            bPoint = false;
                            xPowerY = false;
                            bDiivi = false;
                            bMulti = false;
                            bMinus = false;
                            bPlus = false;
                            double result = 0.0;
                            try
                            {
                                // The y√x marker is the only key text that contains a y, so its
                                // presence means a root is wanted. The displayed text is then not
                                // parsed; the stored numbers are used instead. Example: 3, y√x, 8
                                // leaves yKiValuee 3.0 and xKiValue 8.0, and = computes about 2.
                                if (calculationVal.contains("y"))
                                {
                                    calculationVal = calculationText.getText().toString();
                                    // Concatenating the doubles gives text such as 8.0^(1/3.0).
                                    // exp4j evaluates the parenthesised 1/3.0 first, then raises
                                    // xKiValue to that power.
                                    result = new ExpressionBuilder(xKiValue + "^(1/" + yKiValuee + ")").build().evaluate();
                                    resultText.setText(String.valueOf(result));
                                    // The history text is the displayed expression, an equals sign
                                    // and the answer. For example, 3y√x8 is followed by = and the
                                    // answer text.
                                    Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("eqauls","ok");
                                    }
                                    else{
                                        Log.i("equals","notOk");
                                    }
                                }
                                else
                                    {
                                    calculationVal = calculationText.getText().toString();
                                    try
                                    {
                                         // exp4j parses and evaluates the expression text
                                         // directly; an EmptyStackException caught just below
                                         // clears both fields and ends the key press.
                                         result = new ExpressionBuilder(calculationVal).build().evaluate();
                                    }
                                    catch (EmptyStackException es)
                                    {
                                         resultText.setText("");
                                         calculationText.setText("");
                                         Toast.makeText(ScientificCalculatorV2.this, "Syntax error", Toast.LENGTH_SHORT).show();
                                         break;
                                    }
                                    // String.valueOf on a double always shows a decimal part, so
                                    // 2+3 writes 5.0. Keys that later read this answer with
                                    // Integer.parseInt fail on that text and take their Double
                                    // path or their error message instead.
                                    resultText.setText(String.valueOf(result));
                                        Log.i("ok","ok");
                                    Boolean  isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                    Log.i("bool",isInserted.toString());
                                    if (isInserted){
                                        Log.i("eqauls","ok");
                                    }
                                    else{
                                        Log.i("equals","notOk");
                                    }
                                }

                            }
                            catch (ArithmeticException ae)
                            {
                                Toast.makeText(ScientificCalculatorV2.this, "Cant divided by zero", Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (IllegalArgumentException ile)
                        {
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error ", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && resultVal.isEmpty())
                    {
                        try
                        {
                            calculationVal = calculationText.getText().toString();
                            bPoint = false;
                            xPowerY = false;
                            bDiivi = false;
                            bMulti = false;
                            bMinus = false;
                            bPlus = false;
                            double result = 0.0;
                            try
                            {
                                if (calculationVal.contains("y"))
                                {
                                    calculationVal = calculationText.getText().toString();
                                    result = new ExpressionBuilder(xKiValue + "^(1/" + yKiValuee + ")").build().evaluate();
                                    resultText.setText(String.valueOf(result));
                                    Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("eqauls","ok");
                                    }
                                    else{
                                        Log.i("equals","notOk");
                                    }
                                }
                                else
                                {
                                    calculationVal = calculationText.getText().toString();
                                    try
                                    {
                                        result = new ExpressionBuilder(calculationVal).build().evaluate();
                                    }
                                    catch (EmptyStackException es)
                                    {
                                        resultText.setText("");
                                        calculationText.setText("");
                                        Toast.makeText(ScientificCalculatorV2.this, "Syntax error", Toast.LENGTH_SHORT).show();
                                        break;
                                    }
                                    resultText.setText(String.valueOf(result));
                                    Log.i("ok","ok");
                                    Boolean  isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                    Log.i("bool",isInserted.toString());
                                    if (isInserted){
                                        Log.i("eqauls","ok");
                                    }
                                    else{
                                        Log.i("equals","notOk");
                                    }
                                }

                            }
                            catch (ArithmeticException ae)
                            {
                                Toast.makeText(ScientificCalculatorV2.this, "Cant divided by zero", Toast.LENGTH_SHORT).show();
                            }
                        }
                        catch (IllegalArgumentException ile)
                        {
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error ", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Removes only the last character and frees the flag of the key that typed it. The
                // fade animation runs even when the field is already empty.
                case R.id.erase:
                    calculationText.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(),R.anim.anim_alpha));// For erase animation
                    if (calculationText.length() > 0)
                    {
                        String string = calculationText.getText().toString();
                        StringBuilder sb = new StringBuilder(string);
                        // Removes one character per press. Text that one key writes as several
                        // characters, such as y√x, log(, *3.14 or the digits of e, therefore needs
                        // several presses to remove. The answer field is not touched.
                        sb.deleteCharAt(string.length() - 1);
                        calculationText.setText(sb);
                        // Erasing an operator, the point or ^ lets that key be used again.
                        if (string.endsWith("+")) bPlus = false;
                        if (string.endsWith("-")) bMinus = false;
                        if (string.endsWith("*")) bMulti = false;
                        if (string.endsWith("/")) bDiivi = false;
                        if (string.endsWith(".")) bPoint = false;
                        if (string.endsWith("^")) xPowerY = false;
                    }
                    break;
                // Each digit key follows the same three paths. On a blank screen the digit becomes
                // the whole expression. Otherwise it is appended whether or not an answer shows,
                // and the answer stays until the next =. Example: after 2+3= shows 5.0, pressing 1
                // gives 2+31, and = then gives 33.0. An answer with an empty expression ignores
                // the digit.
                case R.id.one_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    // The fresh-start path only sets the text. It neither clears operator flags
                    // nor feeds y√x, since an empty screen holds neither an operator nor the
                    // marker.
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("1");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "1";
                        calculationText.setText(calculationVal);
                        // A digit ends an operator run, so each operator key may be used again:
                        // after 2+3, bPlus is false and another + can follow. bPoint stays set, so
                        // the current number still cannot take a second point, and xPowerY stays
                        // set as well.
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        // yFalag is set by y√x. While it is true, each digit also extends the
                        // number under the root.
                        if (yFalag)
                        {
                            // The first digit after y√x seeds xKiValueString; later digits are
                            // appended to it, so xKiValue is the whole number typed after the
                            // marker.
                            if (xKiValueString == null)
                            {
                                xKiValueString = "1";
                                // Example: after the marker, pressing 1 then 2 makes
                                // xKiValueString 1 and then 12, so xKiValue becomes 1.0 and then
                                // 12.0.
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "1";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    } else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        // Answer showing. The digit still goes onto the expression, not onto the
                        // answer. If the y√x marker is active, the digit extends xKiValue the same
                        // way as in the path above.
                        calculationVal = calculationVal + "1";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "1";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "1";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. Example with a root: 3, y√x, then 2 and 7 builds
                // xKiValueString 27, so = computes 27.0^(1/3.0), which is about 3.
                case R.id.two_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("2");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "2";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "2";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "2";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "2";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "2";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "2";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. Example: 2+ then 3 gives 2+3 and clears bPlus, so
                // a further + is accepted and the text can become 2+3+.
                case R.id.thre_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("3");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "3";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "3";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "3";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    } else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "3";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "3";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "3";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. Example: 4 then ! writes 24 into both fields.
                // Pressing 4 now takes the answer-showing path, so the expression becomes 244
                // while 24 stays as the answer until =.
                case R.id.for_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("4");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "4";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "4";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "4";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    } else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "4";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "4";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "4";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. Digits never clear bPoint: 2.5 then 5 gives 2.55,
                // and the point key stays refused until an operator, =, Clear or erasing the point
                // clears the flag.
                case R.id.five_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("5");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "5";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "5";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "5";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "5";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "5";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "5";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. When y√x is used on an answer it empties the
                // answer field, so the digits typed after the marker take the expression-only
                // path, not the answer-showing one.
                case R.id.six_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("6");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "6";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "6";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "6";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "6";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "6";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "6";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. Function keys such as x² write their answer into
                // both fields, so 3, x², 7 takes the answer-showing path, and the expression 9.0
                // becomes 9.07.
                case R.id.seven_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("7");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "7";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "7";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "7";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    } else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "7";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "7";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "7";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. Example: 2* then 8 gives 2*8 and clears bMulti,
                // and = on 2*8 gives 16.0.
                case R.id.eight_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("8");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "8";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "8";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "8";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "8";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "8";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "8";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. Each press reparses the whole digit string after
                // the y√x marker, so xKiValue follows what has been typed there: 9 then 9 gives
                // 9.0 and then 99.0.
                case R.id.nine_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("9");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "9";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "9";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "9";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "9";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "9";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "9";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Same three paths as the 1 key. Leading zeros are not blocked: 0 then 7 gives 07.
                // After the y√x marker, xKiValueString 07 parses to 7.0 with Double.parseDouble.
                case R.id.zero_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("0");
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationVal + "0";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "0";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "0";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    else if (!resultVal.isEmpty() && !calculationVal.isEmpty())
                    {
                        calculationVal = calculationVal + "0";
                        calculationText.setText(calculationVal);
                        bDiivi = false;
                        bMulti = false;
                        bMinus = false;
                        bPlus = false;
                        if (yFalag)
                        {
                            if (xKiValueString == null)
                            {
                                xKiValueString = "0";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                            else
                            {
                                xKiValueString = xKiValueString + "0";
                                xKiValue = Double.parseDouble(xKiValueString);
                            }
                        }
                    }
                    break;

                // Operator keys need some expression text. A blank screen gives a hint, and an
                // answer with no expression does nothing. Each operator appends its sign once,
                // until a digit, =, Clear or erasing it clears its flag. It also clears bPoint so
                // the next number may take its own point. A zero divisor is only found when =
                // evaluates.
                case R.id.divid:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please enter num first", Toast.LENGTH_SHORT).show();
                    } else if (!calculationText.getText().toString().isEmpty() && bDiivi != true)
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "/";
                        bDiivi = true;
                        bPoint = false;
                        calculationText.setText(calculationVal);
                    }
                    break;

                // Appends to the expression even when an answer is showing; the answer itself is
                // not used. Example: after 2+3= shows 5.0, * gives 2+3*, not 5.0*.
                case R.id.multi_s:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please enter num first", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationText.getText().toString().isEmpty() && bMulti != true)
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "*";
                        calculationText.setText(calculationVal);
                        bMulti = true;
                        bPoint = false;
                    }
                    break;

                // Same rules as the other operator keys. Example: 2, +, + gives 2+ only once,
                // because the second press finds bPlus already true and does nothing.
                case R.id.plus_s:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please enter num first", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationText.getText().toString().isEmpty() && bPlus != true)
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "+";
                        calculationText.setText(calculationVal);
                        bPlus = true;
                        bPoint = false;
                    }
                    break;

                // On a blank screen this key only shows a hint, so it cannot start a number with a
                // minus. The ± key adds a leading minus to existing text instead.
                case R.id.minus_s:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please enter num first", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationText.getText().toString().isEmpty() && bMinus != true)
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "-";
                        calculationText.setText(calculationVal);
                        bMinus = true;
                        bPoint = false;
                    }
                    break;

                // Takes two presses. The first arms plusMuss and changes nothing on screen; the
                // second puts - in front of the whole expression and disarms it. If the second
                // press finds the field empty, plusMuss stays armed and the next press with text
                // negates. Example: 2+3, ±, ± gives -2+3, which evaluates to 1.0.
                case R.id.pm_s:
                    if (plusMuss)
                    {
                        if (!calculationText.getText().toString().isEmpty())
                        {
                            calculationVal = calculationText.getText().toString();
                            calculationVal = "-" + calculationVal;
                            calculationText.setText(calculationVal);
                            plusMuss = false;
                        }
                    }
                    else
                        {
                            plusMuss = true;
                        }
                    break;

                // Appends an opening bracket; nothing counts opening against closing brackets.
                // With an answer showing, both fields are dropped and ( starts a new expression,
                // unlike digits and operators, which extend the old one.
                case R.id.left_brake:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (calculationVal.isEmpty() && resultVal.isEmpty())
                    {
                        calculationText.setText("(");
                    }
                    else if (!calculationVal.isEmpty() && resultVal.isEmpty())
                    {
                        calculationVal = calculationVal+"(";
                        calculationText.setText(calculationVal);
                    }
                    else if(!calculationVal.isEmpty()&&!resultVal.isEmpty())
                    {
                        resultText.setText("");
                        calculationText.setText("(");
                    }
                    break;

                // Mirrors the ( key, including dropping both fields and starting a new expression
                // with ) when an answer is showing.
                case R.id.right_brak:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (calculationVal.isEmpty() && resultVal.isEmpty())
                    {
                        calculationText.setText(")");
                    }
                    else if (!calculationVal.isEmpty() && resultVal.isEmpty())
                    {
                        calculationVal = calculationVal+")";
                        calculationText.setText(calculationVal);
                    }
                    else if(!calculationVal.isEmpty()&&!resultVal.isEmpty())
                    {
                        resultText.setText("");
                        calculationText.setText(")");
                    }
                    break;

                // A point needs some text first. Once placed, another is refused until an
                // operator, =, Clear or erasing the point clears bPoint, so 1.2.3 cannot be typed.
                case R.id.point_s:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please Enter Numeric value first", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationVal.isEmpty() && bPoint != true)
                    {
                        calculationVal = calculationVal + ".";
                        calculationText.setText(calculationVal);
                        bPoint = true;
                    }
                    break;

                // Uses the two-place value 3.14. On a blank screen both fields get it, so the next
                // key sees an answer showing. Otherwise *3.14 is appended to the expression,
                // whether or not an answer shows. Example: 2 then π gives 2*3.14, and = gives
                // 6.28.
                case R.id.pi:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        calculationText.setText("3.14");
                        resultText.setText("3.14");
                    }
                    else if (!calculationVal.isEmpty() && resultVal.isEmpty())
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "*3.14";
                        calculationText.setText(calculationVal);
                    }
                    else if (!calculationVal.isEmpty() && !resultVal.isEmpty())
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "*3.14";
                        calculationText.setText(calculationVal);
                    }
                    break;

                // e is multiplied onto an expression. On an empty screen both fields are set to
                // it.
                case R.id.e:
                    calculationVal = calculationText.getText().toString();
                    resultVal = resultText.getText().toString();
                    if (!calculationVal.isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationText.getText().toString();
                        // Math.E prints as 2.718281828459045, so 2 then e makes
                        // 2*2.718281828459045. With an answer showing, the product goes onto the
                        // expression, and the answer stays until =.
                        calculationVal = calculationVal + "*" + Math.E;
                        calculationText.setText(calculationVal);
                    }
                    else if (!calculationVal.isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "*" + Math.E;
                        calculationText.setText(calculationVal);
                    }
                    else if (calculationVal.isEmpty() && resultVal.isEmpty())
                    {
                        resultText.setText(String.valueOf(Math.E));
                        calculationText.setText(String.valueOf(Math.E));
                    }
                    break;

                // Inserts e raised to a power still to be typed. exp4j gives ^ higher precedence
                // than *. So 2, this key, then 3 gives 2*2.718281828459045^3, which evaluates to
                // 2*(e^3), about 40.17.
                case R.id.e_power_x:
                    if (calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        // On a blank screen the expression starts with e^ directly. This key does
                        // not set xPowerY, so the x^y key can still add one ^ after it.
                        calculationText.setText(Math.E + "^");
                    }
                    else if (!calculationText.getText().toString().isEmpty() & resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "*" + Math.E + "^";
                        calculationText.setText(calculationVal);
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        calculationVal = calculationText.getText().toString();
                        calculationVal = calculationVal + "*" + Math.E + "^";
                        calculationText.setText(calculationVal);
                    }
                    break;

                // ! replaces the display with the factorial of the shown whole number. With no
                // answer it reads the expression; with an answer it reads the answer text. Both
                // fields get the result, and no history entry is made.
                case R.id.factor:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Enter number first", Toast.LENGTH_SHORT).show();
                    }
                    else if (resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                        {
                            try
                            {
                                factorial=1;
                                // Any exception, whether from text that is not a whole number such
                                // as 2.5 or 2+3, or from overflow, lands in the catch below. That
                                // catch clears both fields and shows the too-big message.
                                long val=calcFactorial(calculationText.getText().toString());
                                Log.i("value",String.valueOf(val));
                                calculationText.setText(String.valueOf(val));
                                resultText.setText(String.valueOf(val));
                            }
                            catch (Exception e){
                                resultText.setText("");
                                calculationText.setText("");
                                Toast.makeText(ScientificCalculatorV2.this, "Too Big value", Toast.LENGTH_SHORT).show();
                            }
                        }
                    else if (!resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                    {
                        try
                        {
                            factorial=1;
                            // Reads the answer rather than the expression; the two match after an
                            // earlier !. Example: 3, ! shows 6, and ! again reads 6 and shows 720.
                            long val=calcFactorial(resultText.getText().toString());
                            Log.i("value",String.valueOf(val));
                            calculationText.setText(String.valueOf(val));
                            resultText.setText(String.valueOf(val));
                        }
                        catch (Exception e)
                            {
                            resultText.setText("");
                            calculationText.setText("");
                                Toast.makeText(ScientificCalculatorV2.this, "Too big value", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                // Computes sin of the shown number, or asin in second-function mode, with Math
                // taking the value in radians. Both paths read the number from the expression
                // text, and the answer goes into both fields so the key can be chained. Text that
                // is not a single number, such as 2+3, clears both fields with Syntax Error.
                case R.id.sin:
                    resultVal = resultText.getText().toString();

                    if (!calculationText.getText().toString().isEmpty() && resultVal.isEmpty())
                    {
                        try
                        {
                            if (scound)
                            {
                                // A whole number is tried first with Integer.parseInt. Any
                                // failure, such as on 0.5, drops to the Double path in the catch,
                                // which gives the same answer for whole numbers. Example: 2 gives
                                // sin(2), about 0.909.
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.asin(i)));
                                resultText.setText(String.valueOf(Math.asin(i)));
                                Boolean isInserted=myDB.InstertData("Sin-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("sinIn","ok");
                                }
                                else{
                                    Log.i("sinIn","Notok");
                                }
                            }
                            else
                                {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.sin(i)));
                                resultText.setText(String.valueOf(Math.sin(i)));
                                Boolean isInserted=myDB.InstertData("Sin("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("sin","ok");
                                }
                                else{
                                    Log.i("sin","Notok");
                                }
                            }
                        }
                        catch (Exception e)
                            {
                            // Second attempt, for text that Integer.parseInt refused. The inner
                            // catch handles text that is not a number at all.
                            try {
                                if (scound)
                                {
                                    double i = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.asin(i)));
                                    resultText.setText(String.valueOf(Math.asin(i)));
                                    Boolean isInserted=myDB.InstertData("Sin-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("sinIn","ok");
                                    }
                                    else{
                                        Log.i("sinIn","Notok");
                                    }
                                }
                                else {
                                    double i = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.sin(i)));
                                    resultText.setText(String.valueOf(Math.sin(i)));
                                    Boolean isInserted=myDB.InstertData("Sin("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("sin","ok");
                                    }
                                    else{
                                        Log.i("sin","Notok");
                                    }
                                }
                            }catch (Exception et){

                                Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                resultText.setText("");
                                calculationText.setText("");
                            }
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultVal.isEmpty())
                    {
                        try
                        {
                            // Answer showing. This still reads the expression, which a previous
                            // function key set to the same text as the answer. Example: 0, sin
                            // gives 0.0, and sin again gives 0.0.
                            if (scound == true)
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.asin(i)));
                                resultText.setText(String.valueOf(Math.asin(i)));
                                Boolean isInserted=myDB.InstertData("Sin-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("sinIn","ok");
                                }
                                else{
                                    Log.i("sinIn","Notok");
                                }
                            }
                            else
                                {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.sin(i)));
                                resultText.setText(String.valueOf(Math.sin(i)));
                                Boolean isInserted=myDB.InstertData("Sin("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("sin","ok");
                                }
                                else{
                                    Log.i("sin","Notok");
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            try {
                                if (scound)
                                {
                                    double i = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.asin(i)));
                                    resultText.setText(String.valueOf(Math.asin(i)));
                                    Boolean isInserted=myDB.InstertData("Sin-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("sinIn","ok");
                                    }
                                    else{
                                        Log.i("sinIn","Notok");
                                    }
                                }
                                else {
                                    double i = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.sin(i)));
                                    resultText.setText(String.valueOf(Math.sin(i)));
                                    Boolean isInserted=myDB.InstertData("Sin("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("sin","ok");
                                    }
                                    else{
                                        Log.i("sin","Notok");
                                    }
                                }
                            }catch (Exception et){

                                Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                resultText.setText("");
                                calculationText.setText("");
                            }
                        }
                    }
                    else if (resultVal.isEmpty())
                    {
                        // Reached only when both fields are empty. An answer with an empty
                        // expression falls through every branch, and nothing happens.
                        Toast.makeText(ScientificCalculatorV2.this, "Please Select Value first", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Same structure as sin, with acos in second-function mode. Example: 0 gives
                // cos(0) = 1.0. With 2nd on, 2 gives acos(2), which Math returns as NaN, and the
                // fields show NaN.
                case R.id.cos:
                    resultVal = resultText.getText().toString();
                    if (!calculationText.getText().toString().isEmpty() && resultVal.isEmpty())
                    {
                        try
                        {
                            if (scound)
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.acos(i)));
                                resultText.setText(String.valueOf(Math.acos(i)));
                                Boolean isInserted=myDB.InstertData("Cos-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("cosIn","ok");
                                }
                                else{
                                    Log.i("cosIn","Notok");
                                }
                            }
                            else {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.cos(i)));
                                resultText.setText(String.valueOf(Math.cos(i)));
                                Boolean isInserted=myDB.InstertData("Cos("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("cos","ok");
                                }
                                else{
                                    Log.i("cos","Notok");
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            try {
                                if (scound)
                                {
                                    double i = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.acos(i)));
                                    resultText.setText(String.valueOf(Math.acos(i)));
                                    Boolean isInserted=myDB.InstertData("Cos-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("cosIn","ok");
                                    }
                                    else{
                                        Log.i("cosIn","Notok");
                                    }
                                }
                                else {
                                    double i = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.cos(i)));
                                    resultText.setText(String.valueOf(Math.cos(i)));
                                    Boolean isInserted=myDB.InstertData("Cos("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("cos","ok");
                                    }
                                    else{
                                        Log.i("cos","Notok");
                                    }
                                }
                            }catch (Exception et){
                                resultText.setText("");
                                calculationText.setText("");
                                Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultVal.isEmpty())
                    {
                        try
                        {
                            if (scound == true)
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.acos(i)));
                                resultText.setText(String.valueOf(Math.acos(i)));
                                Boolean isInserted=myDB.InstertData("Cos-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("cosIn","ok");
                                }
                                else{
                                    Log.i("cosIn","Notok");
                                }
                            }
                            else {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.cos(i)));
                                resultText.setText(String.valueOf(Math.cos(i)));
                                Boolean isInserted=myDB.InstertData("Cos("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("cos","ok");
                                }
                                else{
                                    Log.i("cos","Notok");
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            try {
                                if (scound)
                                {
                                    double i = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.acos(i)));
                                    resultText.setText(String.valueOf(Math.acos(i)));
                                    Boolean isInserted=myDB.InstertData("Cos-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("cosIn","ok");
                                    }
                                    else{
                                        Log.i("cosIn","Notok");
                                    }
                                }
                                else {
                                    double i = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.cos(i)));
                                    resultText.setText(String.valueOf(Math.cos(i)));
                                    Boolean isInserted=myDB.InstertData("Cos("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("cos","ok");
                                    }
                                    else{
                                        Log.i("cos","Notok");
                                    }
                                }
                            }catch (Exception et){
                                resultText.setText("");
                                calculationText.setText("");
                                Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    else if (resultVal.isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please Select Value first", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Same structure as sin, with atan in second-function mode. Example: with 2nd on,
                // 1 gives atan(1) = 0.7853981633974483, a quarter of pi.
                case R.id.tan:
                    resultVal = resultText.getText().toString();
                    if (!calculationText.getText().toString().isEmpty() && resultVal.isEmpty())
                    {
                        try
                        {
                            if (scound)
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.atan(i)));
                                resultText.setText(String.valueOf(Math.atan(i)));
                                Boolean isInserted=myDB.InstertData("Tan-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("tanIn","ok");
                                }
                                else{
                                    Log.i("tanIn","Notok");
                                }
                            }
                            else {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.tan(i)));
                                resultText.setText(String.valueOf(Math.tan(i)));
                                Boolean isInserted=myDB.InstertData("Tan("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("tan","ok");
                                }
                                else{
                                    Log.i("tan","Notok");
                                }
                            }
                        }
                        catch (Exception e)
                            {
                                try {
                                    if (scound)
                                    {
                                        double i = Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.atan(i)));
                                        resultText.setText(String.valueOf(Math.atan(i)));
                                        Boolean isInserted=myDB.InstertData("Tan-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("tanIn","ok");
                                        }
                                        else{
                                            Log.i("tanIn","Notok");
                                        }
                                    }
                                    else {
                                        double i = Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.tan(i)));
                                        resultText.setText(String.valueOf(Math.tan(i)));
                                        Boolean isInserted=myDB.InstertData("Tan("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("tan","ok");
                                        }
                                        else{
                                            Log.i("tan","Notok");
                                        }
                                    }
                                }catch (Exception et){
                                    resultText.setText("");
                                    calculationText.setText("");
                                    Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultVal.isEmpty())
                    {
                        try
                        {
                            if (scound)
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.atan(i)));
                                resultText.setText(String.valueOf(Math.atan(i)));
                                Boolean isInserted=myDB.InstertData("Tan-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("tanIn","ok");
                                }
                                else{
                                    Log.i("tanIn","Notok");
                                }
                            }
                            else {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.tan(i)));
                                resultText.setText(String.valueOf(Math.tan(i)));
                                Boolean isInserted=myDB.InstertData("Tan("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("tan","ok");
                                }
                                else{
                                    Log.i("tan","Notok");
                                }
                            }
                        }
                        catch (Exception e)
                            {
                                try {
                                    if (scound)
                                    {
                                        double i = Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.atan(i)));
                                        resultText.setText(String.valueOf(Math.atan(i)));
                                        Boolean isInserted=myDB.InstertData("Tan-1("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("tanIn","ok");
                                        }
                                        else{
                                            Log.i("tanIn","Notok");
                                        }
                                    }
                                    else {
                                        double i = Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.tan(i)));
                                        resultText.setText(String.valueOf(Math.tan(i)));
                                        Boolean isInserted=myDB.InstertData("Tan("+String.valueOf(i)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("tan","ok");
                                        }
                                        else{
                                            Log.i("tan","Notok");
                                        }
                                    }
                                }catch (Exception et){
                                    resultText.setText("");
                                    calculationText.setText("");
                                    Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                    }
                    else if (resultVal.isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please Select Value first", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Flips the angle mode and converts the number in the expression. Rad to Deg
                // multiplies by 180/π, and Deg to Rad divides by it. Example: 1 shown in Rad mode
                // becomes 57.29577951308232. The answer field is not converted.
                case R.id.rad:
                    if (!radDeg)
                    {
                        if (!calculationText.getText().toString().isEmpty())
                        {
                            try
                            {
                                // The mode and label change before the parse, so text that fails
                                // to parse still switches the mode to Deg.
                                deg.setText("Deg");
                                radDeg = true;
                                double val = Double.parseDouble(calculationText.getText().toString());
                                double result = Math.toDegrees(val);
                                calculationText.setText(String.valueOf(result));

                            }
                            catch (Exception e)
                            {
                                // non-numeric input is left unchanged
                            }
                        }
                        else
                            {
                            radDeg = true;
                            deg.setText("Deg");
                        }
                    }
                    else {
                        if (!calculationText.getText().toString().isEmpty())
                        {
                            // Going back to Rad, the label and radDeg also change before the
                            // parse. Here, though, a parse failure clears both fields with Syntax
                            // Error, unlike the Deg direction. Example: 180 becomes
                            // 3.141592653589793.
                            deg.setText("Rad");
                            try
                            {
                                radDeg = false;
                                double val = Double.parseDouble(calculationText.getText().toString());
                                double result = Math.toRadians(val);
                                calculationText.setText(String.valueOf(result));
                            }
                            catch (Exception e)
                            {
                                resultText.setText("");
                                calculationText.setText("");
                                Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                            }
                        }
                        else
                            {
                            radDeg = false;
                            deg.setText("Rad");
                        }
                    }
                    break;

                // ^ may be added once per expression. xPowerY is cleared only by =, Clear and
                // erasing the ^. Operators and digits leave it set, so 2^3+4^5 cannot be entered.
                case R.id.x_power_y:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please enter numeric value first", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        if (xPowerY != true)
                        {
                            calculationVal = calculationText.getText().toString();
                            calculationVal = calculationVal + "^";
                            calculationText.setText(calculationVal);
                            xPowerY = true;
                        }
                        else
                            {
                            Toast.makeText(ScientificCalculatorV2.this, "Yor Already added power sign", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        if (xPowerY != true)
                        {
                            // Answer showing. The expression is replaced by the answer followed by
                            // ^, so the answer becomes the base. Example: 2+3= shows 5.0, ^ gives
                            // 5.0^, and then 2 and = give 25.0.
                            calculationVal = resultText.getText().toString();
                            calculationVal = calculationVal + "^";
                            calculationText.setText(calculationVal);
                            xPowerY = true;
                        }
                        else
                            {
                            Toast.makeText(ScientificCalculatorV2.this, "Yor Already added power sign", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                // Squares the number in the expression and writes it to both fields, along with a
                // history entry. With an answer showing it still reads the expression, which after
                // another function key holds the same text. A hint appears only when both fields
                // are empty.
                case R.id.x_square:
                    resultVal = resultText.getText().toString();
                    calculationVal = calculationText.getText().toString();
                    if (resultVal.isEmpty() && !calculationText.getText().toString().isEmpty())
                    {
                        try
                        {
                            String value = calculationText.getText().toString();
                            int number = Integer.parseInt(value);
                            double square = Math.pow(number, 2.0);
                            String squareText = String.valueOf(square);
                            int wholeSquare = Integer.parseInt(squareText);
                            calculationText.setText(wholeSquare);
                            resultText.setText(wholeSquare);
                            Boolean isInserted=myDB.InstertData("Square of"+String.valueOf(wholeSquare)+"="+ resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xSquare","ok");
                            }
                            else{
                                Log.i("xSqure","Notok");
                            }
                        }
                        catch (Exception e)
                            {
                            // Double path. It handles text such as 2.5, giving 6.25, and anything
                            // the first attempt did not finish. Text that is not a number clears
                            // both fields.
                            try {
                            double val = Double.parseDouble(calculationText.getText().toString());
                            calculationText.setText(String.valueOf(Math.pow(val, 2)));
                            resultText.setText(String.valueOf(Math.pow(val, 2)));
                                Boolean isInserted=myDB.InstertData("Square of"+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("xSquare","ok");
                                }
                                else{
                                    Log.i("xSqure","Notok");
                                }
                            }catch (Exception et){
                                Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                calculationText.setText("");
                                resultText.setText("");
                            }

                        }
                    }
                    else if (!resultVal.isEmpty() && !calculationText.getText().toString().isEmpty())
                    {

                        try
                        {
                            // Example: 3, x² shows 9.0. Pressing x² again fails parseInt on 9.0,
                            // and the Double path below gives 81.0.
                            int val = Integer.parseInt(calculationText.getText().toString());
                            calculationText.setText(String.valueOf(Math.pow(val, 2)));
                            resultText.setText(String.valueOf(Math.pow(val, 2)));
                            Boolean isInserted=myDB.InstertData("Square of"+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xSquare","ok");
                            }
                            else{
                                Log.i("xSqure","Notok");
                            }
                        }
                        catch (Exception e)
                            {
                                try {
                                    double val = Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.pow(val, 2)));
                                    resultText.setText(String.valueOf(Math.pow(val, 2)));
                                    Boolean isInserted=myDB.InstertData("Square of"+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("xSquare","ok");
                                    }
                                    else{
                                        Log.i("xSqure","Notok");
                                    }
                                }catch (Exception et){
                                    Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                    resultText.setText("");
                                    calculationText.setText("");
                                }
                            }
                    }
                    else if (resultVal.isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please select Value First", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Cubes the number in the expression the same way x² squares it. Example: 3 gives
                // 27.0, and 1.5 goes to the Double path and gives 3.375. The hint needs both
                // fields empty; an answer alone does nothing.
                case R.id.x_cube:
                    resultVal = resultText.getText().toString();
                    calculationVal = calculationText.getText().toString();
                    if (!calculationText.getText().toString().isEmpty() && resultVal.isEmpty())
                    {
                        try
                        {
                            int val = Integer.parseInt(calculationText.getText().toString());
                            calculationText.setText(String.valueOf(Math.pow(val, 3)));
                            resultText.setText(String.valueOf(Math.pow(val, 3)));
                            Boolean isInserted=myDB.InstertData("Cube of"+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xSquare","ok");
                            }
                            else{
                                Log.i("xSqure","Notok");
                            }
                        }
                        catch (Exception e)
                        {
                            try {
                                double val = Double.parseDouble(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.pow(val, 3)));
                                resultText.setText(String.valueOf(Math.pow(val, 3)));
                                Boolean isInserted=myDB.InstertData("Cube of"+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("xCube","ok");
                                }
                                else{
                                    Log.i("xCube","Notok");
                                }
                            }catch (Exception et){
                                Toast.makeText(ScientificCalculatorV2.this, "Syntax error", Toast.LENGTH_SHORT).show();
                                resultText.setText("");
                                calculationText.setText("");
                            }
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultVal.isEmpty())
                    {
                        try
                        {
                            int val = Integer.parseInt(calculationText.getText().toString());
                            calculationText.setText(String.valueOf(Math.pow(val, 3)));
                            resultText.setText(String.valueOf(Math.pow(val, 3)));
                            Boolean isInserted=myDB.InstertData("Cube of"+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xCube","ok");
                            }
                            else{
                                Log.i("xCube","Notok");
                            }
                        }
                        catch (Exception e)
                        {
                            try {
                                double val = Double.parseDouble(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.pow(val, 3)));
                                resultText.setText(String.valueOf(Math.pow(val, 3)));
                                Boolean isInserted=myDB.InstertData("Cube of"+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("xCube","ok");
                                }
                                else{
                                    Log.i("xCube","Notok");
                                }
                            }catch (Exception et){
                                Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                resultText.setText("");
                                calculationText.setText("");
                            }
                        }
                    }
                    else if (resultVal.isEmpty() && calculationVal.isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please select Value First", Toast.LENGTH_SHORT).show();
                    }
                    break;

                // Square root of the number in the expression. The expression becomes √( followed
                // by the number, such as √(9.0, and the answer field becomes 3.0. A negative
                // number gives NaN from Math.sqrt. The expression text is parsed even when an
                // answer shows.
                case R.id.under_x:
                    if (calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "plese enter value first", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        try
                        {
                            double val = Double.parseDouble(calculationText.getText().toString());
                            double result = Math.sqrt(val);
                            calculationText.setText("\u221a(" + String.valueOf(val));
                            resultText.setText(String.valueOf(result));
                            Boolean isInserted=myDB.InstertData("\u221a("+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xCube","ok");
                            }
                            else{
                                Log.i("xCube","Notok");
                            }
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                            resultText.setText("");
                            calculationText.setText("");
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        try
                        {
                            double val = Double.parseDouble(calculationText.getText().toString());
                            double result = Math.sqrt(val);
                            calculationText.setText("\u221a(" + String.valueOf(val));
                            resultText.setText(String.valueOf(result));
                            Boolean isInserted=myDB.InstertData("\u221a("+String.valueOf(val)+"="+ resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xCube","ok");
                            }
                            else{
                                Log.i("xCube","Notok");
                            }
                        }
                        catch (Exception e)
                        {
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                // Cube root, computed as the number to the power 1.0/3 and written to both fields.
                // Example: 27 gives about 3. Math.pow returns NaN for a negative base with this
                // fractional exponent, so -8 shows NaN.
                case R.id.three_under_x:
                    if (calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please enter x value", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        try
                        {
                            calculationVal = calculationText.getText().toString();
                            double result = Math.pow(Double.parseDouble(calculationVal), 1.0 / 3);
                            calculationText.setText(String.valueOf(result));
                            resultText.setText(String.valueOf(result));
                            Boolean isInserted=myDB.InstertData("3\u221a("+calculationVal+"="+ resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xCube","ok");
                            }
                            else{
                                Log.i("xCube","Notok");
                            }
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                            calculationText.setText("");
                            resultText.setText("");
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        try
                        {
                            calculationVal = calculationText.getText().toString();
                            double result = Math.pow(Double.parseDouble(calculationVal), 1.0 / 3);
                            calculationText.setText(String.valueOf(result));
                            resultText.setText(String.valueOf(result));
                            Boolean isInserted=myDB.InstertData("3\u221a("+calculationVal+"="+ resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xCube","ok");
                            }
                            else{
                                Log.i("xCube","Notok");
                            }
                        }
                        catch (Exception e)
                        {
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                            calculationText.setText("");
                            resultText.setText("");
                        }
                    }
                    break;

                // Starts a power expression. Without an answer, the expression is replaced by 10^,
                // dropping any text typed so far. With an answer, the answer becomes the base
                // instead, such as 5.0^. The exponent is then typed and evaluated by =, and
                // xPowerY is not set.
                case R.id.ten_power_x:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        calculationText.setText("10^");
                    }
                    else if (resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                    {
                        calculationText.setText("10^");
                    }
                    else if (!resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                    {
                        calculationText.setText(resultText.getText() + "^");
                    }
                    break;

                // Takes the number on display as yKiValuee and appends the y√x marker; the digits
                // typed after it make a new xKiValue, and = gives the yKiValuee-th root of it. The
                // text must be a single number: a value such as 2+3 clears both fields with a
                // Syntax Error.
                case R.id.y_under_x:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Add number first", Toast.LENGTH_SHORT).show();
                    }
                    else if (!calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        try
                        {
                            yKiValuee = Double.parseDouble(calculationText.getText().toString());
                            calculationVal = calculationText.getText().toString();
                            calculationVal = calculationVal + "y\u221ax";
                            calculationText.setText(calculationVal);
                            yFalag = true;
                            xKiValueString = null;
                        }
                        catch (Exception e)
                        {
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        // Answer showing. The answer becomes the root index and the answer field
                        // is emptied, so the digits typed next take the expression-only path.
                        // Example: 5.0 shown gives 5.0y√x.
                        yKiValuee = Double.parseDouble(resultText.getText().toString());
                        calculationText.setText(String.valueOf(yKiValuee) + "y\u221ax");
                        resultText.setText("");
                        yFalag = true;
                        xKiValueString = null;
                    }
                    break;

                // Reciprocal of the shown number, which is stored in xKiValue. The expression
                // becomes 1/ followed by the number, such as 1/4.0, with answer 0.25. Zero gives
                // Infinity, since double division does not throw. With an answer showing it reads
                // the answer, not the expression.
                case R.id.one_over_x:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please enter value first", Toast.LENGTH_SHORT).show();
                    }
                    else if (resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                    {
                        try
                        {
                            xKiValue = Double.parseDouble(calculationText.getText().toString());
                            calculationText.setText("1/"+xKiValue);
                            double result = 1 / xKiValue;
                            resultText.setText(String.valueOf(result));
                            Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xCube","ok");
                            }
                            else{
                                Log.i("xCube","Notok");
                            }
                        }
                        catch (Exception e)
                        {
                            calculationText.setText("");
                            resultText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (!resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                    {
                        try
                        {
                            xKiValue = Double.parseDouble(resultText.getText().toString());
                            calculationText.setText("1/"+xKiValue);
                            double result = 1 / xKiValue;
                            resultText.setText(String.valueOf(result));
                            Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("xCube","ok");
                            }
                            else{
                                Log.i("xCube","Notok");
                            }
                        }
                        catch (Exception e)
                            {
                            calculationText.setText("");
                            resultText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                // Toggles scound and swaps the sin, cos and tan icons to match. The mode affects
                // only those three keys.
                case R.id.second_s:
                    if (!scound)
                    {
                        sinInn.setImageResource(R.drawable.sin_in);
                        cosInn.setImageResource(R.drawable.cos_in);
                        tannIn.setImageResource(R.drawable.tan_in);
                        scound = true;
                    }
                    else
                        {
                            sinInn.setImageResource(R.drawable.sin);
                            cosInn.setImageResource(R.drawable.cos);
                            tannIn.setImageResource(R.drawable.tan);
                            scound = false;
                    }
                    break;

                // Replaces the expression with e^10 when there is an expression or nothing at all,
                // discarding any typed text. An answer with an empty expression matches no branch.
                case R.id.ee:
                    if (resultText.getText().toString().isEmpty() && calculationText.getText().toString().isEmpty())
                    {
                        calculationText.setText("e^10");
                    }
                    else if (!resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                    {
                        calculationText.setText("e^10");
                    }
                    else if (resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                    {
                        calculationText.setText("e^10");
                    }
                    break;

                // Natural log via Math.log. Without an answer it reads the expression, and with
                // one it reads the answer. The expression is relabelled log( followed by the
                // number, such as log(10.0) with answer 2.302585092994046. Zero gives -Infinity
                // and negatives give NaN. No history entry is made.
                case R.id.ln:
                    if (calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please ennter value first", Toast.LENGTH_SHORT).show();
                    }
                    else if (resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty())
                        {
                            try {
                                double val = Double.parseDouble(calculationText.getText().toString());
                                double result = Math.log(val);
                                calculationText.setText("log(" + val + ")");
                                resultText.setText(String.valueOf(result));
                            }
                            catch (Exception e){
                                resultText.setText("");
                                calculationText.setText("");
                                Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                            }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        try
                        {
                            // The result is always written as a decimal, such as 5.0.
                            double doubleVal = Double.parseDouble(resultText.getText().toString());
                            Float.parseFloat(resultText.getText().toString());
                            // Example: answer 5.0 gives the expression log(5.0) and the answer
                            // 1.6094379124341003.
                            calculationText.setText("log(" + resultText.getText() + ")");
                            double res = Math.log(doubleVal);
                            resultText.setText(String.valueOf(res));
                        }
                        catch (Exception e)
                            {
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                        }
                    }

                    break;

                // Base-10 log via Math.log10, with the same paths as ln and the same log( label.
                // Example: 1000 gives log(1000.0) and the answer 3.0.
                case R.id.log_10:
                    if (calculationText.getText().toString().isEmpty() && resultText.getText().toString().isEmpty())
                    {
                        Toast.makeText(ScientificCalculatorV2.this, "Please ennter value first", Toast.LENGTH_SHORT).show();
                    }
                    else if (resultText.getText().toString().isEmpty() && !calculationText.getText().toString().isEmpty()) {
                        try
                        {
                            double val = Double.parseDouble(calculationText.getText().toString());
                            double result = Math.log10(val);
                            calculationText.setText("log(" + val + ")");
                            resultText.setText(String.valueOf(result));
                        }
                        catch (Exception e)
                            {
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (!calculationText.getText().toString().isEmpty() && !resultText.getText().toString().isEmpty())
                    {
                        try{
                            // The result is always written as a decimal, such as 1000.0.
                            double doubleVal = Double.parseDouble(resultText.getText().toString());
                            Float.parseFloat(resultText.getText().toString());
                            calculationText.setText("log(" + resultText.getText() + ")");
                            double res = Math.log10(doubleVal);
                            resultText.setText(String.valueOf(res));
                        }
                        catch (Exception e)
                            {
                            resultText.setText("");
                            calculationText.setText("");
                            Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                // Hyperbolic sine of the number in the expression; scound is not read. As with the
                // trig keys, whole numbers go through Integer.parseInt first and other text
                // through Double.parseDouble. Example: 0 gives 0.0, and 1.5 fails parseInt and
                // takes the Double path.
                case R.id.sinh:
                    resultVal = resultText.getText().toString();
                    if (!calculationText.getText().toString().isEmpty() && resultVal.isEmpty())
                    {
                        try
                        {
                            int i = Integer.parseInt(calculationText.getText().toString());
                            calculationText.setText(String.valueOf(Math.sinh(i)));
                            resultText.setText(String.valueOf(Math.sinh(i)));
                            Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                            if (isInserted){
                                Log.i("SinH","ok");
                            }
                            else{
                                Log.i("SinH","Notok");
                            }
                        }
                        catch (Exception e)
                            {
                                try
                                {
                                    double i= Double.parseDouble(calculationText.getText().toString());
                                    calculationText.setText(String.valueOf(Math.sinh(i)));
                                    resultText.setText(String.valueOf(Math.sinh(i)));
                                    Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                    if (isInserted){
                                        Log.i("SinH","ok");
                                    }
                                    else{
                                        Log.i("SinH","Notok");
                                    }
                                }
                                catch (NumberFormatException nfe)
                                    {
                                    resultText.setText("");
                                    calculationText.setText("");
                                    Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        else if (!calculationText.getText().toString().isEmpty() && !resultVal.isEmpty())
                        {
                            try
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.sinh(i)));
                                resultText.setText(String.valueOf(Math.sinh(i)));
                                Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("SinH","ok");
                                }
                                else{
                                    Log.i("SinH","Notok");
                                }
                            }
                            catch (Exception e)
                                {
                                    try {
                                        double i= Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.sinh(i)));
                                        resultText.setText(String.valueOf(Math.sinh(i)));
                                        Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("SinH","ok");
                                        }
                                        else{
                                            Log.i("SinH","Notok");
                                        }
                                    }
                                    catch (NumberFormatException nfe)
                                        {
                                        resultText.setText("");
                                        calculationText.setText("");
                                        Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        }
                        else if (resultVal.isEmpty()) {
                            Toast.makeText(ScientificCalculatorV2.this, "Please Select Value first", Toast.LENGTH_SHORT).show();
                         }
                        break;

                    // Same structure as sinh, using Math.cosh. Example: 0 gives 1.0. Its last
                    // fallback catches any Exception, where sinh catches only
                    // NumberFormatException.
                    case R.id.cosh:
                        resultVal = resultText.getText().toString();
                        if (!calculationText.getText().toString().isEmpty() && resultVal.isEmpty())
                        {
                            try
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.cosh(i)));
                                resultText.setText(String.valueOf(Math.cosh(i)));
                                Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("cosH","ok");
                                }
                                else{
                                    Log.i("cosH","Notok");
                                }
                            }
                            catch (Exception e)
                                {
                                    try
                                    {
                                        double i = Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.cosh(i)));
                                        resultText.setText(String.valueOf(Math.cosh(i)));
                                        Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("cosH","ok");
                                        }
                                        else{
                                            Log.i("cosH","Notok");
                                        }
                                    }
                                    catch (Exception et){
                                        resultText.setText("");
                                        calculationText.setText("");
                                        Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        }

                        else if (!calculationText.getText().toString().isEmpty() && !resultVal.isEmpty())
                        {
                            try
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.cosh(i)));
                                resultText.setText(String.valueOf(Math.cosh(i)));
                                Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("cosH","ok");
                                }
                                else{
                                    Log.i("cosH","Notok");
                                }
                            }
                            catch (Exception e)
                                {
                                    try
                                    {
                                        double i = Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.cosh(i)));
                                        resultText.setText(String.valueOf(Math.cosh(i)));
                                        Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("cosH","ok");
                                        }
                                        else{
                                            Log.i("cosH","Notok");
                                        }
                                    }
                                    catch (Exception et){
                                        resultText.setText("");
                                        calculationText.setText("");
                                        Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        }
                        else if (resultVal.isEmpty())
                        {
                            Toast.makeText(ScientificCalculatorV2.this, "Please Select Value first", Toast.LENGTH_SHORT).show();
                        }
                        break;

                    // Same structure as cosh, using Math.tanh, whose answers lie between -1 and 1.
                    // Example: 1 gives about 0.7616.
                    case R.id.tanh:
                        resultVal = resultText.getText().toString();
                        if (!calculationText.getText().toString().isEmpty() && resultVal.isEmpty())
                        {
                            try
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.tanh(i)));
                                resultText.setText(String.valueOf(Math.tanh(i)));
                                Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("tanH","ok");
                                }
                                else{
                                    Log.i("tanH","Notok");
                                }
                            }
                            catch (Exception e)
                                {
                                    try
                                    {
                                        double i = Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.tanh(i)));
                                        resultText.setText(String.valueOf(Math.tanh(i)));
                                        Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("tanH","ok");
                                        }
                                        else{
                                            Log.i("tanH","Notok");
                                        }
                                    }
                                    catch (Exception e1)
                                        {
                                        resultText.setText("");
                                        calculationText.setText("");
                                        Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        }
                        else if (!calculationText.getText().toString().isEmpty() && !resultVal.isEmpty())
                        {
                            try
                            {
                                int i = Integer.parseInt(calculationText.getText().toString());
                                calculationText.setText(String.valueOf(Math.tanh(i)));
                                resultText.setText(String.valueOf(Math.tanh(i)));
                                Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                if (isInserted){
                                    Log.i("tanH","ok");
                                }
                                else{
                                    Log.i("tanH","Notok");
                                }
                            }
                            catch (Exception e)
                                {
                                    try
                                    {
                                        double i = Double.parseDouble(calculationText.getText().toString());
                                        calculationText.setText(String.valueOf(Math.tanh(i)));
                                        resultText.setText(String.valueOf(Math.tanh(i)));
                                        Boolean isInserted=myDB.InstertData(""+calculationText.getText()+"="+resultText.getText().toString(),"Scientific Calculator");
                                        if (isInserted){
                                            Log.i("tanH","ok");
                                        }
                                        else{
                                            Log.i("tanH","Notok");
                                        }
                                    }
                                    catch (Exception e1)
                                        {
                                        resultText.setText("");
                                        calculationText.setText("");
                                        Toast.makeText(ScientificCalculatorV2.this, "Syntax Error", Toast.LENGTH_SHORT).show();
                                    }
                                }
                        }
                        else if (resultVal.isEmpty())
                        {
                            Toast.makeText(ScientificCalculatorV2.this, "Please Select Value first", Toast.LENGTH_SHORT).show();
                        }
                        break;
                        // Puts one value from Random.nextDouble, at least 0.0 and below 1.0, into
                        // both fields, replacing any expression. The next key then treats it as an
                        // answer.
                        case R.id.random:
                        Double doubleVal=new Random().nextDouble();
                        calculationText.setText(String.valueOf(doubleVal));
                        resultText.setText(String.valueOf(doubleVal));
                        break;
                        }
            }
    };
    /**
     * Multiplies 1..n into the factorial field and returns it; callers reset the field to 1 first.
     * The text must be a whole number, or Integer.parseInt throws NumberFormatException. A long
     * holds factorials up to 20!, which is 2432902008176640000; past that the loop throws
     * ArithmeticException. The caller catches either and shows its "Too big value" message. Zero
     * or a negative number skips the loop and returns the starting 1. Example: "5" gives
     * 1*2*3*4*5 = 120.
     */
    private long calcFactorial(String value)
    {
        int val=Integer.parseInt(value);
        for (int i=1;i<=val;i++)
        {
            // Checks before multiplying: factorial * i exceeds Long.MAX_VALUE exactly when
            // factorial > Long.MAX_VALUE / i under integer division. At i = 21, 20! =
            // 2432902008176640000 is above 9223372036854775807 / 21 = 439208192231179800, so the
            // loop throws at 21.
            if (factorial > Long.MAX_VALUE / i)
            {
                throw new ArithmeticException("factorial overflows a long");
            }
            factorial=factorial*i;
        }
        // Also shows the value in a toast. The callers write it into both fields after this
        // returns.
        Toast.makeText(ScientificCalculatorV2.this,""+factorial, Toast.LENGTH_SHORT).show();
        return factorial;
    }
}
