/*
 * Splits the calculator into a presenter that takes input events and a view that shows the
 * expression, the result, or an invalid-expression message.
 */
package com.cyvetec.voice.calculator.presenter;

public interface CalculatorContract {
    interface View{

        void updateCurrentExpression(String currentExpression);

        void showResult(String result);

        void showInvalidExpressionMessage();
    }

    interface Presenter{
        void onExpressionSignChange();

        void onOperatorAdd(String operator);

        void onCalculateResult();

        void onClearExpression();

    }
}
