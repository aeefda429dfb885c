/*
 * Observable state for a multi-stage wizard, kept as a stack of visited stages whose top is the
 * current stage. nextStage advances by enum ordinal, previousStage pops one entry, and gotoStage
 * jumps forward by pushing, rewinds by popping back to the target, or replaces the whole stack.
 * Pops are reported to a StageChangeCallback so the host can drop one fragment per stage, and each
 * push or pop fires a property change for bound views. Popping never removes the last stage, and
 * the stage array's order must match the enum ordinals because nextStage indexes it by ordinal.
 */
package com.drareria.iro.ui.wizard;

import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.framework.state.ValidateableState;
import com.drareria.iro.state.ButtonState;
import com.drareria.iro.ui.utils.EnumWithResourcesUtil;
import com.drareria.iro.util.FragmentUtils;

import java.util.LinkedList;
import java.util.NoSuchElementException;

public abstract class BaseWizardState<StageType extends Enum, ValidationErrorType extends Enum>
        extends BaseState
        implements ValidateableState, ButtonState {
    /**
     * Public for binding; setShowValidationErrors also notifies observers, whereas writing the
     * field directly does not.
     */
    public boolean showValidationErrors;
    /**
     * Visited stages in order, current stage last; typed as raw Enum, so getStage casts back to
     * StageType.
     */
    public LinkedList<Enum> stageStack;

    /**
     * Implemented by the host (BaseWizardActivity) to undo the UI of each stage removed from the
     * stack.
     */
    public interface StageChangeCallback {
        void onStagePopped();
    }

    /**
     * Seeds the stack during construction, so getStages (through getStartingStage) runs before
     * subclass fields are initialised and must not depend on them.
     */
    public BaseWizardState() {
        stageStack = new LinkedList<>();
        setupStageStack();
    }

    /**
     * Clearing first lets a subclass call this again to restart at the first stage; a null
     * starting stage leaves the stack empty.
     */
    protected void setupStageStack() {
        stageStack.clear();
        StageType startStage = getStartingStage();
        if (startStage != null) {
            stageStack.add(startStage);
        }
    }

    @Override
    public boolean getShowValidationErrors() {
        return showValidationErrors;
    }

    public void setShowValidationErrors(boolean showValidationErrors) {
        this.showValidationErrors = showValidationErrors;
        notifyPropertyChanged(238);
    }

    protected abstract StageType[] getStages();

    /**
     * Defaults to the first array element; an empty array throws ArrayIndexOutOfBoundsException
     * here, inside the constructor.
     */
    protected StageType getStartingStage() {
        return getStages()[0];
    }

    /**
     * Returns the top of the stack, or null when it is empty, because getLast throws on an empty
     * LinkedList.
     */
    public StageType getStage() {
        try {
            return (StageType) stageStack.getLast();
        } catch (final NoSuchElementException ex) {
            return null;
        }
    }

    /**
     * Called after the new stage is already pushed, so the logged list ends with newStage; the
     * notification tells bound views the current stage changed.
     */
    private void moveToStage(StageType newStage) {
        DrareriaLog.logD(this, "moved to stage " + newStage.toString());
        for (Enum stage : stageStack) {
            DrareriaLog.logD(this, "stage " + stage.toString());
        }
        notifyPropertyChanged(166);
    }

    public EnumWithResourcesUtil.EnumWithResources getValidationError() {
        return null;
    }

    /**
     * Refuses to remove the last remaining stage, so a current stage always remains; the callback
     * runs after removal, so getStage already reports the new top when it fires.
     */
    private boolean popStage(StageChangeCallback callback) {
        if (stageStack.size() > 1) {
            Enum e = stageStack.removeLast();
            DrareriaLog.logD(this, "popped stage " + e);

            if (callback != null) {
                callback.onStagePopped();
            }
            notifyPropertyChanged(166);

            return true;
        }

        return false;
    }

    /**
     * Hides validation errors first, then pushes the stage whose ordinal is one above the current
     * one. With stages {A, B, C} and B current, ordinal 1 gives index 2 and C is pushed; on C,
     * index 3 is out of range and false is returned with the stack unchanged. Needs a non-empty
     * stack, since getStage() is dereferenced.
     */
    public boolean nextStage() {
        setShowValidationErrors(false);
        StageType stages[] = getStages();
        final int currentStage = getStage().ordinal();
        final int nextStage = currentStage + 1;
        if (nextStage < stages.length) {
            StageType newStage = stages[nextStage];
            stageStack.add(newStage);
            moveToStage(newStage);
            return true;
        }
        return false;
    }

    /**
     * Returns false, leaving the stack alone, when only one stage remains; the activity then falls
     * back to default back handling.
     */
    public boolean previousStage(StageChangeCallback callback) {
        setShowValidationErrors(false);
        return popStage(callback);
    }

    public boolean isSkippable() {
        return true;
    }

    public boolean isNextEnabled() {
        return true;
    }

    /**
     * Same as the three-argument form with isNewStack false: history is kept and the wizard
     * rewinds or advances as needed.
     */
    public void gotoStage(StageType targetStage, StageChangeCallback callback) {
        gotoStage(targetStage, callback, false);
    }

    /**
     * Null targets are rejected up front. A replacement stack passes no stage to the callback, so
     * the host's fragments are not popped for the discarded stages.
     */
    public void gotoStage(StageType targetStage, StageChangeCallback callback, boolean isNewStack) {
        if (targetStage == null) {
            throw new IllegalArgumentException();
        }

        if (isNewStack) {
            //Replace the whole stack with the target stage
            stageStack.clear();
            stageStack.add(targetStage);
            moveToStage(targetStage);
            return;
        }

        // Rewinding applies only when the target's ordinal is below the current one; the size
        // check keeps getStage() from returning null here.
        if (stageStack.size() > 0 && (targetStage.ordinal() < getStage().ordinal())) {
            //going back to a stage that is not on the stack is only logged
            boolean gotBack = false;
            for (Enum e : stageStack) {
                if (e == targetStage) {
                    gotBack = true;
                    break;
                }
            }
            if (!gotBack) {
                DrareriaLog.logE(this, new IllegalArgumentException("Trying to go back to a stage that never happened" + targetStage));
            }
            // Set around the pop loop and cleared right after it, so the flag is true only while
            // several stages, and their fragments, are removed in one go.
            FragmentUtils.sDisableFragmentAnimations = true;
            // Pops until the current ordinal is no longer above the target's, or until only one
            // stage is left. From [A, B, D] targeting B, D is popped and B becomes current;
            // targeting C (never visited), D is popped, B's ordinal 1 stops the loop, and C is
            // then pushed below.
            while (targetStage.ordinal() < getStage().ordinal()) {
                if (!popStage(callback)) {
                    break;
                }
            }
            FragmentUtils.sDisableFragmentAnimations = false;
        }

        // Pushes only when the target is not already current, so a rewind that landed exactly on
        // it adds nothing; a forward jump from [A] to C gives [A, C] without the stages in
        // between.
        if (targetStage != getStage()) {
            stageStack.add(targetStage);
            moveToStage(targetStage);

        } else {
            DrareriaLog.logD(this, "not changing to the same stage, " + targetStage);
        }
    }
}
