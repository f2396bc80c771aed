/*
 * Callback contract with a single visit method that receives a QuizFragment to act on.
 */
package app.ui;

public interface ChoiceVisitor {
    void visit(QuizFragment fragment);
}
