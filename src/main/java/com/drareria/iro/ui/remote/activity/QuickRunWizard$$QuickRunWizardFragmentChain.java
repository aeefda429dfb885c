/*
 * Sets the order of the quick run wizard pages: zones, then durations, then name.
 */
package com.drareria.iro.ui.remote.activity;

import com.drareria.iro.ui.utils.FragmentChain;

public class QuickRunWizard$$QuickRunWizardFragmentChain extends FragmentChain<BaseQuickRunWizardFragment<?>> {
    QuickRunWizard$$QuickRunWizardFragmentChain() {
        super();
    }

    @Override
    public BaseQuickRunWizardFragment<?> getFirst() {
        return QuickRunWizard$$ZonesFragment.newInstance();
    }

    @Override
    public BaseQuickRunWizardFragment<?> getNext(BaseQuickRunWizardFragment<?> currentFragment) {
        // A null current page restarts at zones; the name page, the complete page or any other
        // type yields null, which the NEXT handler treats as the end of the chain.
        if(currentFragment == null) {
            return QuickRunWizard$$ZonesFragment.newInstance();
        } else if(currentFragment instanceof QuickRunWizard$$ZonesFragment) {
            return QuickRunWizard$$DurationsFragment.newInstance();
        } else if(currentFragment instanceof  QuickRunWizard$$DurationsFragment) {
            return QuickRunWizard$$NameFragment.newInstance();
        }

        return null;
    }
}
