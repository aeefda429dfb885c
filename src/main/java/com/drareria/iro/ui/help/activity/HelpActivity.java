/*
 * Hosts the help and support flow: an activity that keeps one State, built from its starting
 * intent, and swaps help fragments that all bind to that State and to a Handlers object. On create
 * it shows an interstitial while a chain of requests runs: it loads the support user, the
 * recommended articles, device details for the location, an optional screenshot upload, the
 * knowledge base and the user's tickets, and only after that pushes the overview. Handlers turns
 * taps into fragment navigation, attachment uploads, comments and ticket submission, and writes
 * their results back into State.
 */
package com.drareria.iro.ui.help.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import androidx.databinding.ObservableArrayList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.drareria.core.util.DeviceUtils;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.framework.activity.BaseActivity;
import com.drareria.iro.framework.fragments.BaseFragment;
import com.drareria.iro.framework.helpers.DeviceServiceHelper;
import com.drareria.iro.framework.helpers.LocationServiceHelper;
import com.drareria.iro.framework.rx.RxUtil;
import com.drareria.iro.framework.state.BaseState;
import com.drareria.iro.handlers.ButtonHandlers;
import com.drareria.iro.ui.help.adapter.ArticleAdapter;
import com.drareria.iro.ui.help.adapter.AttachmentAdapter;
import com.drareria.iro.ui.help.adapter.TicketAdapter;
import com.drareria.iro.ui.help.helpers.ZenDeskHelper;
import com.drareria.iro.ui.help.model.Article;
import com.drareria.iro.ui.help.model.Attachment;
import com.drareria.iro.ui.help.model.Comment;
import com.drareria.iro.ui.help.model.Device;
import com.drareria.iro.ui.help.model.PendingComment;
import com.drareria.iro.ui.help.model.PendingTicket;
import com.drareria.iro.ui.help.model.Ticket;
import com.drareria.iro.ui.installcontroller.ImageUtils;
import com.drareria.iro.ui.controller.wifiscan.activity.WifiScanActivity;
import com.drareria.iro.ui.wizard.InterstitialFragment;
import com.zendesk.sdk.model.helpcenter.SimpleArticle;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.model.request.Request;
import com.zendesk.sdk.network.impl.ZendeskConfig;
import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HelpActivity extends BaseHelpFragment.FragmentWithActionBarActivity implements BaseActivity.AnimatesInFromBottom {

    /**
     * Starts the help screen. The extra keys here must match the keys createInitialState reads.
     * The location id is stored only when it is non-null.
     */
    public static void start(Context context, String label, String screenShotPath,String locationId) {
        Intent intent = new Intent(context, HelpActivity.class);
        intent.putExtra("label", label);
        intent.putExtra("screenshotpath", screenShotPath);
        if (locationId!=null) {
            putLocationId(intent, locationId);
        }
        context.startActivity(intent);
    }

    /**
     * The interstitial stays up while loadHelpCenter runs. The overview is pushed once the tickets
     * finish loading.
     */
    @Override
    protected BaseFragment getInitialFragment() {
        return InterstitialFragment.newInstance();
    }

    /**
     * The label and screenshot path come from the extras written by start. The location id goes
     * through the base-class helper that start used.
     */
    @Override
    protected State createInitialState() {
        Intent intent = getIntent();
        State state = new State(intent.getStringExtra("label"),getLocationId());
        state.screenShotPath = intent.getStringExtra("screenshotpath");
        return state;
    }

    /**
     * Tickets are merged into State as they arrive, so the emitted requests are ignored and only
     * errors are logged. Because addTicket replaces tickets by id, refreshing twice does not
     * duplicate them.
     */
    @Override
    public void refresh() {
        registerLoader(refreshTickets()
                .subscribe(
                        request -> {},
                        e -> DrareriaLog.logE(this, e)));
    }

    /**
     * Each fetched request becomes a Ticket and is merged into state.tickets. Errors are logged at
     * debug level and still passed downstream, so each caller decides whether to close the screen.
     */
    private Observable<Request> refreshTickets() {
        final State state = getState();
        return ZenDeskHelper.fetchRequests()
                    .compose(RxUtil.composeThreads())
                    .doOnNext(request -> state.addTicket(Ticket.from(request)))
                    .compose(RxUtil.composeThreads())
                    .doOnError(e -> DrareriaLog.logD(HelpActivity.this,e));
    }

    /**
     * At most four recommended articles for the label are kept. Each add is posted to the UI
     * thread, and addArticle drops any earlier article with the same id before appending.
     */
    private Observable<Article> refreshArticles() {
        final State state = getState();
        return ZenDeskHelper.fetchRecommendArticles(state.label)
                .take(4)
                .flatMap(article -> Observable.just(Article.from(article)))
                .doOnNext(article -> runOnUiThread(() -> state.addArticle(article)))
                .compose(RxUtil.composeThreads());
    }

    /**
     * Unlike refreshArticles, there is no limit and no id check: every fetched article is appended
     * on the UI thread.
     */
    private Observable<Article> refreshKnowledgeBase() {
        final State state = getState();
        return ZenDeskHelper.fetchKnowledgeBaseArticles(state.label)
                .flatMap(article -> Observable.just(Article.from(article)))
                .doOnNext(article -> runOnUiThread(() -> state.knowledgeBase.add(article)))
                .compose(RxUtil.composeThreads());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading starts on every create, including re-creation, so the whole chain runs again
        // each time.
        loadHelpCenter();
    }

    // user -> recommended articles -> devices -> screenshot upload -> knowledge base and tickets
    private void loadHelpCenter() {

        // Every stage below writes into the one State instance captured here.
        final State state = getState();

        // The user fetch is retried through RxUtil.RetryDelay. If it still fails, the last error
        // handler logs the error, opens the email chooser and closes the screen. A
        // recommended-article error is logged and then reaches that same handler. toList waits for
        // the article stream to end before the user is passed on.
        registerLoader(ZenDeskHelper.fetchUser()
                .doOnError(e -> e.printStackTrace())
                .compose(RxUtil.composeThreads())
                .retryWhen(new RxUtil.RetryDelay(3, 1000))
                .flatMap(user -> refreshArticles()
                        .doOnError(e -> DrareriaLog.logE(HelpActivity.this,e))
                        .toList()
                        .toObservable()
                        .flatMap(articles -> Observable.just(user)))
                .subscribe(user ->
                        registerLoader(LocationServiceHelper.fetchLocations(coreService)
                                .compose(RxUtil.composeThreads())
                                .flatMap(locationsSummary -> Observable.just(DeviceUtils.findIrrigationController(locationsSummary.getLocation().getDevicesList())))
                                .flatMap(deviceInfo -> DeviceServiceHelper.getDeviceDetails(coreService, deviceInfo.getId()))
                                .flatMap(details -> Observable.just(Device.from(details)))
                                .sorted((o1, o2) -> {
                                    // Devices at the selected location sort first.
                                    // Double.compare(0,1) is -1, which puts o1 ahead, and
                                    // Double.compare(1,0) is 1, which puts o2 ahead; all other
                                    // devices sort by name. With selected location B, Zed at B and
                                    // Alpha at A sort as Zed, then Alpha. startWifiScan takes the
                                    // first device.
                                    if (o1.locationId.equals(state.selectedLocationId)) {
                                        return Double.compare(0,1);
                                    }
                                    if (o2.locationId.equals(state.selectedLocationId)) {
                                        return Double.compare(1,0);
                                    }
                                    return o1.name.compareTo(o2.name);
                                })
                                .doOnNext(device -> state.devices.add(device))
                                .doOnError(e -> { DrareriaLog.logE(HelpActivity.this,e); finish(); })
                                .doOnComplete(() ->
                                        registerLoader(ZenDeskHelper.uploadAttachment(this, state.screenShotPath)
                                                .compose(RxUtil.composeThreads())
                                                .subscribe(token -> {
                                                                        // An empty token leaves screenShot null, so neither
                                                                        // goToSubmitTicket nor showTicket pre-attaches a
                                                                        // screenshot.
                                                                        if (!TextUtils.isEmpty(token)) {
                                                                            state.screenShot = Attachment.from(token,state.screenShotPath);
                                                                        }
                                                                        // The knowledge base loads alongside the tickets,
                                                                        // and its completion does not gate the overview.
                                                                        registerLoader(refreshKnowledgeBase()
                                                                                .doOnError(e -> DrareriaLog.logE(HelpActivity.this,e))
                                                                                .subscribe());
                                                                        // loaded is set and the overview pushed only when
                                                                        // the ticket stream completes. A ticket error closes
                                                                        // the screen instead.
                                                                        registerLoader(refreshTickets()
                                                                                        .doOnComplete(() -> {
                                                                                            state.loaded = true;
                                                                                            pushFragment(HelpActivity$$OverviewFragment.newInstance(), true);
                                                                                        })
                                                                                        .doOnError(e -> { DrareriaLog.logE(HelpActivity.this, e);finish(); })
                                                                                        .subscribe());
                                }, e -> { DrareriaLog.logE(HelpActivity.this, e); finish(); })))
                                .subscribe()), e -> { DrareriaLog.logE(HelpActivity.this,e); showEmail(this); finish(); }));
    };

    /**
     * Fallback when the help center cannot be reached: it opens a chooser for a send intent with a
     * fixed recipient and subject.
     */
    public static void showEmail(Context context) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("plain/text");
        i.putExtra(Intent.EXTRA_EMAIL, new String[]{ "support@helpdesk.example" });
        i.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
        context.startActivity(Intent.createChooser(i,  ""));
    }

    /**
     * Uploads the file at state.attachmentUri while the interstitial shows busy.
     * attachingToComment picks the target, either the pending comment or the pending ticket. The
     * flag is cleared on success and on failure, so the next upload goes to the ticket unless the
     * flag is set again. attachmentUri is cleared only on success.
     */
    private void addAttachment() {
        final State state = getState();
        state.resetInterstitial();
        state.setBusy(true);
        pushFragment(InterstitialFragment.newInstance());
        ZenDeskHelper.uploadAttachment(this, state.attachmentUri)
                .subscribe(token -> {
                    Attachment attachment = Attachment.from(token, state.attachmentUri);
                    if (state.attachingToComment) {
                        state.pendingComment.addAttachment(attachment);
                        state.attachingToComment = false;
                    } else {
                        state.pendingTicket.attachments.add(attachment);
                    }
                    state.attachmentUri = null;
                    state.setBusy(false);
                    clearInterstitialOrError();
                }, e -> {
                    DrareriaLog.logE(HelpActivity.this, e);
                    state.attachingToComment = false;
                    state.setBusy(false);
                    clearInterstitialOrError();
                });
    }

    /**
     * Only successful results trigger an upload. Code 445 relies on the URI stored when the camera
     * was started, and code 446 takes the URI from the returned data. Any other code returns
     * without uploading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 445:
                    // attachmentUri was already set when the camera was started
                    break;
                case 446:
                    getState().attachmentUri = data.getData().toString();
                    break;
                default:
                    return;
            }
            // Reached only for 445 and 446, because the default case returns.
            addAttachment();
        }
    }

    /**
     * A new Handlers object is built on each call. Every method calls getState() when it runs
     * rather than holding a captured State.
     */
    @Override
    protected Handlers getHandlers() {
        return new Handlers() {

            @Override
            public void onButtonClicked(ButtonHandlers.Type type) {
                // Only NEXT is handled, by popping back to the overview tag; any other button type
                // throws.
                switch (type) {
                    case NEXT:
                        popUntilOrEverything(HelpActivity$$OverviewFragment.BACKSTACKTAG);
                        break;
                    default:
                        throw new UnsupportedOperationException();
                }
            }

            @Override
            public void onAttachmentSelected(Attachment attachment) {
                // The viewer reads selectedAttachment, so it is set before the fragment is pushed.
                getState().selectedAttachment = attachment;
                pushForwardFragment(HelpActivity$$ViewAttachmentFragment.newInstance());
            }

            @Override
            public void onArticleSelected(Article article) {
                DrareriaViewArticleActivity.startActivity(HelpActivity.this,new SimpleArticle(article.id, null));
            }

            @Override
            public void showTicket(String id) {
                // Shows the interstitial, then clears the comment list and the pending comment and
                // pre-attaches any screenshot. setActiveTicket throws IllegalArgumentException
                // unless the id matches a ticket already in state.tickets. sorted holds back all
                // comments until the fetch completes, then emits them in natural order. On error
                // only the interstitial is cleared.
                pushFragment(InterstitialFragment.newInstance());
                State state = getState();
                state.comments.clear();
                state.pendingComment.reset();
                if (state.screenShot!=null) {
                    state.pendingComment.addAttachment(state.screenShot);
                }
                state.setActiveTicket(id);
                registerLoader(ZenDeskHelper.fetchComments(id)
                                .map(comment -> Comment.from(comment))
                                .sorted()
                                .doOnNext(comment -> state.comments.add(comment))
                                .doOnComplete(() ->  pushForwardFragment(HelpActivity$$TicketDetailsFragment.newInstance()))
                                .doOnError(e -> clearInterstitialOrError())
                                .subscribe());
            }

            @Override
            public void goToSubmitTicket() {
                State state = getState();
                // pendingTicket is reset and then given the screen label and any screenshot, so
                // each visit starts from a fresh ticket.
                state.pendingTicket.reset();
                state.pendingTicket.label = state.label;
                if (state.screenShot!=null) {
                    state.pendingTicket.attachments.add(state.screenShot);
                }
                pushForwardFragment(HelpActivity$$SubmitTicketFragment.newInstance());
            }

            @Override
            public void goToTickets() {
                pushForwardFragment(HelpActivity$$TicketsFragment.newInstance());
            }

            @Override
            public void startWifiScan() {
                List<Device> devices = getState().devices;
                // The first device in the sorted list is passed, which puts one at the selected
                // location first. If no device loaded, none is passed.
                Device device = devices!=null && !devices.isEmpty()?devices.get(0):null;
                Intent intent = new Intent(HelpActivity.this, WifiScanActivity.class);
                if (device != null) {
                    // The help Device is copied field by field into the Wi-Fi scan screen's own
                    // Device type.
                    intent.putExtra("device", new com.drareria.iro.ui.controller.wifiscan.model.Device(device.id, device.locationId, device.name, device.mac));
                }
                startActivity(intent);
            }

            @Override
            public void sendComment() {
                // Needs activeTicket, which showTicket sets. On success the new comment copies the
                // pending attachments before the pending comment is reset, then joins
                // state.comments. On error a toast shows the reason and the pending comment is
                // left as it was.
                final State state = getState();
                ZendeskConfig.INSTANCE.provider().requestProvider().addComment(state.activeTicket.id,state.pendingComment.toRequest(),new ZendeskCallback<com.zendesk.sdk.model.request.Comment>() {
                    @Override
                    public void onSuccess(com.zendesk.sdk.model.request.Comment zenComment) {
                        com.drareria.iro.ui.help.model.Comment comment = com.drareria.iro.ui.help.model.Comment.from(state.pendingComment,zenComment);
                        comment.attachments.addAll(state.pendingComment.getAttachments());
                        state.pendingComment.reset();
                        state.comments.add(comment);
                    }

                    @Override
                    public void onError(ErrorResponse errorResponse) {
                        Toast.makeText(HelpActivity.this,errorResponse.getReason(),Toast.LENGTH_SHORT).show();
                    }
                });
            }

            // Shows the photo picker. Its callback starts the camera and stores the returned URI
            // in state at once, before any result arrives, which is why onActivityResult code 445
            // reads no data.
            private void addAttachment() {
                ImageUtils.showPhotoPicker(HelpActivity.this, () -> {
                    getState().attachmentUri = ImageUtils.startCamera(HelpActivity.this).toString();
                });
            }

            @Override
            public void addAttachmentToTicket() {
                addAttachment();
            }

            @Override
            public void addAttachmentToComment() {
                // The flag is set before picking so that the activity's addAttachment sends the
                // upload to the pending comment.
                getState().attachingToComment = true;
                addAttachment();
            }

            @Override
            public void onDeviceSelected(Device device) {
                getState().pendingTicket.device = device;
            }

            // Marks the interstitial as finished and no longer busy. Both submit paths below call
            // it.
            private void onSubmitTicketSuccess() {
                final State state = getState();
                state.setInterstitialComplete(true);
                state.setBusy(false);
            }

            @Override
            public void submitTicket() {
                // Busy state and the success title and blurb are set before the interstitial is
                // pushed, so it shows progress first and those texts once complete. When mocked is
                // set, a five-second timer reports success without sending a request, and no
                // ticket is added. A failed request pops back to the overview and clears busy.
                final State state = getState();
                state.setBusy(true);
                state.setInterstitialCompleteTitle(HelpActivity$$InterstitialState.TICKETSUBMITSUCCESS);
                state.setInterstitialCompleteBlurb(HelpActivity$$InterstitialBlurb.TICKETSUBMITSUCCESS);
                pushFragment(InterstitialFragment.newInstance());
                if (!mocked) {
                    ZendeskConfig.INSTANCE.provider().requestProvider().createRequest(getState().pendingTicket.toRequest(), new ZendeskCallback<CreateRequest>() {
                        @Override
                        public void onSuccess(CreateRequest request) {
                            onSubmitTicketSuccess();
                            // The created request is merged into tickets after the interstitial is
                            // marked done.
                            state.addTicket(Ticket.from(request));
                        }
                        @Override
                        public void onError(ErrorResponse errorResponse) {
                            popUntilOrEverything(HelpActivity$$OverviewFragment.BACKSTACKTAG);
                            state.setBusy(false);
                        }
                    });
                } else {
                    Observable.timer(5, TimeUnit.SECONDS)
                            .subscribe(tick -> onSubmitTicketSuccess());
                }
            }

            @Override
            public void onHelpCategorySelected(int category) {
                // helpCategories and helpCategoriesIds are read at the same index, so the two
                // arrays must match in order and length. For index 2, the third name becomes
                // pendingTicket.category and the third id becomes supportCategory; a missing id
                // gives 0. The TypedArray is recycled right after use.
                TypedArray ids = getResources().obtainTypedArray(R.array.helpCategoriesIds);
                int id = ids.getResourceId(category,0);
                ids.recycle();
                getState().setSupportCategory(getResources().getStringArray(R.array.helpCategories)[category],id);
            }

            @Override
            public void onHelpIssueSelected(int issue) {
                final State state = getState();
                // Indexes the string array whose id onHelpCategorySelected stored, so a category
                // must be chosen first. The chosen text becomes pendingTicket.issue.
                state.setSupportIssue(getResources().getStringArray(state.supportCategory)[issue]);
            }

            @Override
            public void onKnowledgeBaseClicked() {
                pushFragment(HelpActivity$$KnowledgeBaseFragment.newInstance());
            }

            @Override
            public void onCommunityClicked() {
                // Opens the community page in whichever app handles the view intent.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://community.forum.example"));
                startActivity(intent);
            }
        };
    }

    /**
     * One interface covering the button, article, attachment and ticket adapter callbacks, so the
     * object from getHandlers serves both the help layouts and the adapters.
     */
    public interface Handlers extends ButtonHandlers, ArticleAdapter.Handlers, AttachmentAdapter.Handlers, TicketAdapter.Handlers {
        void startWifiScan();
        void goToSubmitTicket();
        void goToTickets();
        void addAttachmentToTicket();
        void addAttachmentToComment();
        void onDeviceSelected(Device device);
        void onHelpCategorySelected(int category);
        void onHelpIssueSelected(int issue);
        void submitTicket();
        void sendComment();
        void onKnowledgeBaseClicked();
        void onCommunityClicked();
    }

    /**
     * State shared by the help fragments and parceled by HelpActivity$State$$Parcelable. The final
     * collections are created once and only mutated afterwards, so references held elsewhere stay
     * valid.
     */
    public static class State extends BaseState {

        /**
         * Screen label given to start. It is used to fetch recommended and knowledge-base articles
         * and is copied into each new pending ticket.
         */
        public final String label;

        // ticket entry
        public final PendingTicket pendingTicket;

        // comment entry
        public final PendingComment pendingComment;

        // fetched
        public final ArrayList<Ticket> tickets;
        public final ArrayList<Device> devices;
        public final ObservableArrayList<Comment> comments;
        public final ObservableArrayList<Article> articles;
        public final ObservableArrayList<Article> knowledgeBase;

        /**
         * Location passed to start, possibly null. Devices at this location sort first.
         */
        public final String selectedLocationId;

        /**
         * Ticket whose comments are shown. setActiveTicket sets it to an element of tickets.
         */
        public Ticket activeTicket;

        /**
         * Starts every collection empty and both pending entries fresh.
         */
        public State(String label, String locationId) {
            this(label,new PendingTicket(),new PendingComment(),new ArrayList<>(),new ArrayList<>(),new ObservableArrayList<>(),new ObservableArrayList<>(),new ObservableArrayList<>(),locationId);
        }

        public State(String label, PendingTicket pendingTicket, PendingComment pendingComment, ArrayList<Ticket> tickets, ArrayList<Device> devices, ObservableArrayList<Comment> comments, ObservableArrayList<Article> articles, ObservableArrayList<Article> knowledgeBase, String locationId) {
            this.label = label;
            this.pendingTicket = pendingTicket;
            this.pendingComment = pendingComment;
            this.tickets = tickets;
            this.devices = devices;
            this.comments = comments;
            this.articles = articles;
            this.knowledgeBase = knowledgeBase;
            this.selectedLocationId = locationId;
        }

        /**
         * Removes the first article with the same id, then appends, so a refetched article
         * replaces the old copy and moves to the end.
         */
        public void addArticle(Article article) {
            for(Iterator<Article> i = articles.iterator(); i.hasNext(); ) {
                if(i.next().id == article.id) {
                    i.remove();
                    break;
                }
            }
            articles.add(article);
        }

        /**
         * Linear search by id. If no ticket matches, it throws IllegalArgumentException and leaves
         * activeTicket unchanged.
         */
        public void setActiveTicket(String ticketId) {
            for (Ticket ticket : tickets) {
                if (ticket.id.equals(ticketId)) {
                    activeTicket = ticket;
                    return;
                }
            }
            throw new IllegalArgumentException();
        }

        /**
         * Replaces any ticket with the same id, appends, then sorts in reverse of Ticket's natural
         * order and notifies observers. If tickets holds ids 1 and 2 and an updated 2 arrives, the
         * old 2 is removed and the list is re-sorted with the new one.
         */
        public void addTicket(Ticket ticket) {
            for(Iterator<Ticket> i = tickets.iterator(); i.hasNext(); ) {
                if(i.next().id.equals(ticket.id)) {
                    i.remove();
                    break;
                }
            }
            tickets.add(ticket);
            Collections.sort(tickets, Collections.reverseOrder());
            notifyPropertyChanged(263);
        }

        /**
         * Always the done text, whatever nextButtonText holds.
         */
        @Override
        public String getNextButtonText() {
            return context.getString(R.string.done);
        }

        @Override
        public boolean isHasNext() {
            return true;
        }

        /**
         * Resource id of the selected category's issue string array; 0 until a category is chosen.
         */
        public int supportCategory;

        public void setSupportCategory(String category, int id) {
            pendingTicket.category = category;
            supportCategory = id;
            notifyPropertyChanged(258);
        }

        /**
         * Unlike setSupportCategory, this sends no change notification.
         */
        public void setSupportIssue(String issue) {
            pendingTicket.issue = issue;
        }

        public Attachment selectedAttachment;
        public String screenShotPath;
        /**
         * Attachment made from the uploaded screenshot. It stays null when the upload returns an
         * empty token.
         */
        public Attachment screenShot;

        /**
         * Set before an upload starts and cleared after a successful upload.
         */
        public String attachmentUri;
        /**
         * Sends the next upload to the pending comment. It is cleared when that upload ends,
         * whether it succeeds or fails.
         */
        public boolean attachingToComment;
        /**
         * Set when the ticket load in loadHelpCenter completes.
         */
        public boolean loaded;
        public boolean persisted;
    }
}
