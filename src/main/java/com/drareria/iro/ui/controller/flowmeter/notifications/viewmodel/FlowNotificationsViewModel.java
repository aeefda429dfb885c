/*
 * Loads the flow-topic app messages for the navigator's controller and keeps them in one list,
 * which the adapter follows through property 198. It reloads after matching device events for that
 * controller. Clicking a message stores it, records the row's transition name and pushes a detail
 * fragment with a shared element. Deleting removes the message locally first, then asks the server
 * to archive it and puts it back if that fails. A successful activity action offers deletion in a
 * dialog.
 */
package com.drareria.iro.ui.controller.flowmeter.notifications.viewmodel;

import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.ObservableBoolean;

import com.drareria.api.event.ArchiveMessageRequest;
import com.drareria.api.event.GetAppMessagesRequest;
import com.drareria.api.event.GetAppMessagesResponse;
import com.drareria.api.event.PatchActivityActionRequest;
import com.drareria.api.event.PatchActivityActionResponse;
import com.drareria.api.event.model.AppMessage;
import com.drareria.core.events.model.BaseControllerEvent;
import com.drareria.core.events.model.BaseEvent;
import com.drareria.core.grpc.ResultCallback;
import com.drareria.core.rx.RxUtil;
import com.drareria.core.util.DrareriaLog;
import com.drareria.iro.R;
import com.drareria.iro.DrareriaApplication;
import com.drareria.iro.framework.helpers.MessagesHelper;
import com.drareria.iro.framework.state.ObservableString;
import com.drareria.iro.framework.viewmodel.RefreshableViewModel;
import com.drareria.iro.ui.controller.flowmeter.notifications.activity.FlowNotificationsActivity$$MessageFragment;
import com.drareria.iro.ui.controller.flowmeter.notifications.activity.FlowNotificationsActivity$$MessageImageFragment;
import com.drareria.iro.ui.controller.flowmeter.notifications.navigator.FlowNotificationsNavigator;
import com.drareria.iro.ui.controller.messages.model.Message;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class FlowNotificationsViewModel extends RefreshableViewModel<FlowNotificationsNavigator>
{

	/**
	 * Filled by setTransitionName from the last clicked row.
	 */
	public ObservableString transitionName = new ObservableString();

	private Message flowNotification;

	private final ArrayList<Message> flowNotifications = new ArrayList<>();

	/**
	 * Static, so every instance shares it. This class only ever sets it to true, when a load finds
	 * a message newer than the stored latest flow notification time.
	 */
	public static ObservableBoolean showNewMessageAlert = new ObservableBoolean();

	@Override
	public void onCreate() {
		registerEvents();
	}

	private void registerEvents()
	{
		// Keeps the listed event types, then only controller events for this controller. Any other
		// event, including a MESSAGE_DELETED that is not a controller event, is dropped.
		// Debouncing turns a burst within one second into a single invalidate.
		registerMonitor(coreEvents.filter(event -> ((BaseEvent) event).getEventType()
																	  .equals("FAST_TRACK_DEVICE_EVENT") ||
														 ((BaseEvent) event).getEventType()
																			  .equals("ZONE_LOW_FLOW_DEVICE_EVENT") ||
														 ((BaseEvent) event).getEventType()
																			  .equals("ZONE_HIGH_FLOW_SHUTOFF_DEVICE_EVENT") ||
														 ((BaseEvent) event).getEventType()
																			  .equals("ZONE_HIGH_FLOW_NO_SHUTOFF_DEVICE_EVENT") ||
														 ((BaseEvent) event).getEventType()
																			  .equals("MESSAGE_DELETED"))
							.filter(coreEvent -> {
								if(coreEvent instanceof BaseControllerEvent)
									return getNavigator().getControllerId()
										.equals(((BaseControllerEvent) coreEvent).getControllerId());

								return false;
							})
							.debounce(1, TimeUnit.SECONDS)
							.compose(RxUtil.composeThreads())
							.subscribe(event -> invalidate(), e -> DrareriaLog.logD(this, (Throwable) e)));
	}

	@Override public Observable<Boolean> chainLoad(boolean isRefresh)
	{
		// Each response's messages are flattened, converted in the default time zone and gathered
		// into one list, so a load is applied at once.
		return MessagesHelper.getMessages(coreService, GetAppMessagesRequest.EventTopic.FLOW,
										  getNavigator().getControllerId(), false, isRefresh)
							 .flatMap(response -> Observable.fromIterable(((GetAppMessagesResponse) response).getAppMessageList()))
							 .map(msg ->  Message.from((AppMessage) msg, TimeZone.getDefault()))
							 .toList()
							 .toObservable()
							 .doOnNext(msgs -> {
								 List list = (List) msgs;
								 // Only the first message is compared. For example, a
								 // first-message time above the stored latest value raises the
								 // alert.
								 if((list.size() >0) && ((((Message) list.get(0)).getTime() > getNavigator().getPreferences().getLatestFlowNotification()))) {
									 {
										 showNewMessageAlert.set(true);
									 }
								 }
								 // Fires property 198, which makes the adapter diff and update.
								 setFlowNotifications(list);
							 })
							 .map(evt -> true)
							 .compose(RxUtil.composeThreads())
							 .doOnSubscribe(disposable -> beforeFetch())
							 .doOnNext(result -> afterFetch())
							 .onErrorReturn(e -> {
								 // The error becomes a false result, so the stream ends normally
								 // after onFetchFailed.
								 DrareriaLog.logE(this, (Throwable) e);
								 onFetchFailed();
								 return false;
							 });
	}

	public void deleteMessage(Message message)
	{
		// The list change and archive request run 10 ms later, after the back press.
		onBackPressed();
		Handler handler = new Handler();
		handler.postDelayed(() -> {
			flowNotifications.remove(message);
			notifyPropertyChanged(198);

			ArchiveMessageRequest request = ArchiveMessageRequest.newBuilder()
																  .setEventId(message.getEventId())
																  .build();

			registerLoader(RxUtil.wrapRequest(res -> coreService.queueRequest(request, (ResultCallback) res))
								 .compose(RxUtil.composeThreads())
								 .subscribe(
												response -> {
													getNavigator().logFirebaseEvent(
														"messages_archive",
														null);
												},
												e -> {
													// On failure the message is appended to the end of
													// the list, not returned to its old position, and
													// the error goes to the navigator.
													flowNotifications.add(message);
													notifyPropertyChanged(198);

													getNavigator().handleGenericError((Throwable) e);
												}));
		}, 10);
	}

	public void onFlowMessageClicked(Message model, View view)
	{
		setFlowNotification(model);
		setTransitionName(view);
		// Same rule as the adapter's row type: an empty image URL gives the plain message
		// fragment.
		if(TextUtils.isEmpty(model.getImageUrl()))
			getNavigator().pushSharedElementFragment(FlowNotificationsActivity$$MessageFragment
														 .newInstance(), R.id.fragmentcontainer, view);
		else
			getNavigator().pushSharedElementFragment(FlowNotificationsActivity$$MessageImageFragment
														 .newInstance(), R.id.fragmentcontainer, view);
	}

	public void performActivityAction(Message message)
	{
		// On success a dialog offers to delete the message through deleteMessage; errors are only
		// logged.
		PatchActivityActionRequest request = PatchActivityActionRequest.newBuilder()
				.setAction(message.getActivityAction()).build();
		registerLoader(RxUtil.wrapRequest(
			(ResultCallback<PatchActivityActionResponse> resultCallback) -> coreService.queueRequest(request, resultCallback))
						 .compose(RxUtil.composeThreads())
						 .subscribe(response -> getNavigator().createDialogBuilder()
								.setTitle(DrareriaApplication.getInstance()
										.getString(R.string.success))
								.setMessage(DrareriaApplication.getInstance()
										.getString(R.string.flow_notifications_action_success_message))
								.setPositiveButtonColor(
										ContextCompat.getColor(DrareriaApplication.getInstance(), R.color.drareria_palette_success_green))
								.setPositiveButton(DrareriaApplication.getInstance()
										.getString(R.string.flow_notifications_delete), () -> deleteMessage(message))
								.setNegativeButton(DrareriaApplication.getInstance()
										.getString(R.string.cancel), null)
								.show(),
								e -> DrareriaLog.logD(this, (Throwable) e)
						   )
		);
	}

	public void onLearnMoreClicked(String url) {
		// Text that does not match the platform web-URL pattern is ignored.
		if(Patterns.WEB_URL.matcher(url).matches()) {
			getNavigator().launchCustomTab(Uri.parse(url));
		}
	}

	private void setFlowNotification(Message flowNotification)
	{
		this.flowNotification = flowNotification;
	}

	public Message getFlowNotification()
	{
		return flowNotification;
	}

	public void setFlowNotifications(List flowNotifications)
	{
		// Refills the same list object, so getFlowNotifications always returns one shared mutable
		// list.
		this.flowNotifications.clear();
		this.flowNotifications.addAll(flowNotifications);
		notifyPropertyChanged(198);
	}

	public ArrayList getFlowNotifications()
	{
		return flowNotifications;
	}

	public void setTransitionName(View view) {
		transitionName.set(ViewCompat.getTransitionName(view));
	}
}
