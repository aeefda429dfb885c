/*
 * Binds a HelpActivity State and Handlers onto a CoordinatorLayout screen with a
 * DrareriaRecyclerView of articles and five TextView entries. The State (slot 1) and its articles
 * list (slot 0) are observed, and any dirty bit rebuilds an ArticleAdapter from the list and
 * handlers. Only a full pass (bit 0x8) sets each entry's left drawable and click listener. Clicks
 * then return through _internalCallbackOnClick, which dispatches by source id to a Handlers method
 * read at click time. Handlers set after binding therefore receive clicks without the listeners
 * being reattached.
 */
package com.drareria.iro.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.drareria.iro.R;
import com.drareria.iro.ui.help.activity.HelpActivity;

/**
 * Implementing the callback Listener lets each click listener call back into this binding with its
 * source id.
 */
public class FragmentHelpOverviewBindingImpl extends FragmentHelpOverviewBinding implements com.drareria.iro.generated.callback.OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
  private final com.drareria.iro.framework.recyclerview.DrareriaRecyclerView mboundView1;
  private final android.widget.LinearLayout mboundView2;
  private final android.widget.TextView mboundView3;
  private final android.widget.TextView mboundView4;
  private final android.widget.TextView mboundView5;
  private final android.widget.TextView mboundView6;
  private final android.widget.TextView mboundView7;
  // listeners
  private final android.view.View.OnClickListener mCallback198;
  private final android.view.View.OnClickListener mCallback196;
  private final android.view.View.OnClickListener mCallback197;
  private final android.view.View.OnClickListener mCallback194;
  private final android.view.View.OnClickListener mCallback195;

  public FragmentHelpOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight view slots: root, recycler view, the LinearLayout and five TextViews.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentHelpOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 the articles list, 1 the State.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.drareria.iro.framework.recyclerview.DrareriaRecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    setRootTag(root);
    // listeners
    mCallback198 = new com.drareria.iro.generated.callback.OnClickListener(this, 5);
    mCallback196 = new com.drareria.iro.generated.callback.OnClickListener(this, 3);
    mCallback197 = new com.drareria.iro.generated.callback.OnClickListener(this, 4);
    mCallback194 = new com.drareria.iro.generated.callback.OnClickListener(this, 1);
    mCallback195 = new com.drareria.iro.generated.callback.OnClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is also the only bit that triggers the drawable and listener setup.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // 251 goes to setState and 93 to setHandlers; other ids return false.
      if (251 == variableId) {
        setState((HelpActivity.State) variable);
        variableSet = true;
      }
      else if (93 == variableId) {
        setHandlers((HelpActivity.Handlers) variable);
        variableSet = true;
      }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    public void setState(HelpActivity.State State) {
        // Slot 1 watches the State; slot 0 is kept for the list read from it.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(251);
        super.requestRebind();
    }
    public void setHandlers(HelpActivity.Handlers Handlers) {
        // Bit 0x4 rebuilds the adapter but does not touch the click listeners, which read
        // mHandlers only when clicked.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the list and slot 1 the State; each handler sets only its own bit.
    switch (localFieldId) {
      case 0 :
        return onChangeStateArticles((androidx.databinding.ObservableArrayList<com.drareria.iro.ui.help.model.Article>) object, fieldId);
      case 1 :
        return onChangeState((HelpActivity.State) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStateArticles(androidx.databinding.ObservableArrayList<com.drareria.iro.ui.help.model.Article> StateArticles, int fieldId) {
    // Only field id 0 marks the list dirty; other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeState(HelpActivity.State State, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    androidx.databinding.ObservableArrayList<com.drareria.iro.ui.help.model.Article> stateArticles = null;
    HelpActivity.State State = mState;
    HelpActivity.Handlers Handlers = mHandlers;
    com.drareria.iro.ui.help.adapter.ArticleAdapter stateHandlersArticleAdapterCreateAdapterStateArticlesHandlers = null;

    // 0xf covers every bit. For example, adding an article sets 0x1, and
    // ArticleAdapter.createAdapter builds a whole new adapter.
    if ((dirtyFlags & 0xfL) != 0) {


            // With a null State the list stays null, and createAdapter receives null.
            if (State != null) {
                // read state.articles
                stateArticles = State.articles;
            }

        // Re-points slot 0 at the current articles list, possibly null, so a replaced list is
        // followed.
        updateRegistration(0, stateArticles);

        // ArticleAdapter.createAdapter(state.articles, handlers)
        stateHandlersArticleAdapterCreateAdapterStateArticlesHandlers = com.drareria.iro.ui.help.adapter.ArticleAdapter.createAdapter(stateArticles, Handlers);
    }
    // batch finished
    if ((dirtyFlags & 0xfL) != 0) {
        com.drareria.iro.framework.databinding.RecyclerViewBindingAdapter.setAdapter(this.mboundView1, stateHandlersArticleAdapterCreateAdapterStateArticlesHandlers);
    }
    // Only a full pass enters here, so drawables and listeners are set once per invalidateAll, not
    // on State or handler changes.
    if ((dirtyFlags & 0x8L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView3, getDrawableFromResource(mboundView3, R.drawable.ic_knowledge_base));
        this.mboundView3.setOnClickListener(mCallback194);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView4, getDrawableFromResource(mboundView4, R.drawable.ic_community));
        this.mboundView4.setOnClickListener(mCallback195);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView5, getDrawableFromResource(mboundView5, R.drawable.ic_contact_support));
        this.mboundView5.setOnClickListener(mCallback196);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView6, getDrawableFromResource(mboundView6, R.drawable.ic_tickets));
        this.mboundView6.setOnClickListener(mCallback197);
        androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.mboundView7, getDrawableFromResource(mboundView7, R.drawable.ic_wifi_scan));
        this.mboundView7.setOnClickListener(mCallback198);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source id picks the call: 1 onKnowledgeBaseClicked, 2 onCommunityClicked, 3
    // goToSubmitTicket, 4 goToTickets, 5 startWifiScan. Any other id does nothing, and the clicked
    // view is not used.
    switch(sourceId) {
      case 5: {
        // localize variables for thread safety
        // handlers
        HelpActivity.Handlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        // With no handlers set, the click is dropped.
        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
          // handlers.startWifiScan()
          handlers.startWifiScan();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // handlers
        HelpActivity.Handlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
          // handlers.goToSubmitTicket()
          handlers.goToSubmitTicket();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        // handlers
        HelpActivity.Handlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
          // handlers.goToTickets()
          handlers.goToTickets();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // handlers
        HelpActivity.Handlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
          // handlers.onKnowledgeBaseClicked()
          handlers.onKnowledgeBaseClicked();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        // handlers
        HelpActivity.Handlers handlers = mHandlers;
        // handlers != null
        boolean handlersJavaLangObjectNull = false;



        handlersJavaLangObjectNull = (handlers) != (null);
        if (handlersJavaLangObjectNull) {
          // handlers.onCommunityClicked()
          handlers.onCommunityClicked();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
