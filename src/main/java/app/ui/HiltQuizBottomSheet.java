/*
 * Injects QuizFragment through the component cast to ChoiceVisitor, on its first attach.
 */
package app.ui;

/**
 * Hilt base for QuizFragment.
 */
public abstract class HiltQuizBottomSheet extends HiltInjectedBottomSheet {
    @Override
    protected void inject(Object component) {
        ((ChoiceVisitor) component).visit((QuizFragment) this);
    }
}
