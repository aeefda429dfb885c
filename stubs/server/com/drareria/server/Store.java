package com.drareria.server;

import com.drareria.api.user.User;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.TextFormat;

import io.grpc.Context;
import io.grpc.Status;
import io.grpc.StatusRuntimeException;
import io.grpc.stub.StreamObserver;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Stand-in for the app's server: the data of one account, held in memory as protobuf messages
 * keyed by type and id, each with the id of what it belongs to (a zone's controller, a valve's hub).
 * Seeded from a file of blocks, each a header line {@code @ <class under com.drareria.> [parent id]}
 * followed by one message in protobuf text format; {@code @ login <user id> <password>} names the
 * account's user and password.
 */
public class Store {
    private final Map<Class<?>, Map<String, Message>> tables = new HashMap<>();
    private final Map<String, String> parents = new HashMap<>();
    final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /**
     * The signed-in user of each token, and the passwords of the users created since the seed.
     */
    final Map<String, String> tokenUsers = new ConcurrentHashMap<>();
    public final Map<String, String> passwords = new ConcurrentHashMap<>();
    String userId;
    String password;
    /**
     * The user a call is made for (see StandInServer); null outside a call, where all is seen.
     */
    static final Context.Key<String> CALLER = Context.key("caller");
    /**
     * Who made each message that a call put first; the seed's belong to the account's user.
     */
    private final Map<String, String> owners = new HashMap<>();
    /**
     * Where the account's changes go as pushes (the JSON body a push carries under "event"); none
     * while null: a controller's state (FAST_TRACK_DEVICE_EVENT), a schedule (SCHEDULE_CRUD_EVENT), a zone
     * (ZONE_CRUD_EVENT), a device created, changed or removed (DEVICE_CRUD_EVENT: a controller, a flow sensor or
     * a wired sensor), a removed controller (IRRIGATION_CONTROLLER_DELETE_EVENT), a zone's calibration run
     * (CALIBRATION_ZONE_RUN_COMPLETED_EVENT, from DeviceServiceImpl), a device's flow alerts
     * (ZONE_LOW_FLOW_DEVICE_EVENT), a device's held days with a weather skip (RAIN_SKIP_... etc.), who
     * a hub or lighting area is shared with (RESOURCE_MODIFIED_EVENT, from PermissionServiceImpl).
     */
    public volatile Consumer<String> pushes;
    /**
     * RPCs by method name (e.g. "GetOrCreateWeatherStation") whose next call fails as with no
     * network (UNAVAILABLE); a test adds one, and that call takes it out.
     */
    public final Set<String> failNext = ConcurrentHashMap.newKeySet();

    public Store(Path seed) throws IOException, ReflectiveOperationException {
        String type = null, parent = null;
        StringBuilder text = new StringBuilder();
        for (String line : Files.readAllLines(seed)) {
            if (!line.startsWith("@")) {
                text.append(line).append('\n');
                continue;
            }
            add(type, parent, text);
            String[] words = line.substring(1).trim().split("\\s+");
            type = words[0];
            parent = words.length > 1 ? words[1] : null;
            if (type.equals("login")) {
                userId = words[1];
                password = words[2];
                type = null;
            }
        }
        add(type, parent, text);
    }

    private void add(String type, String parent, StringBuilder text) throws IOException, ReflectiveOperationException {
        if (type != null) {
            Message.Builder builder = (Message.Builder) Class.forName("com.drareria." + type).getMethod("newBuilder").invoke(null);
            TextFormat.merge(text, builder);
            put(builder.build(), parent);
        }
        text.setLength(0);
    }

    /**
     * The messages of a type in the order stored; with a parent, only those that belong to it.
     */
    public synchronized <T extends Message> List<T> list(Class<T> type, String parent) {
        List<T> list = new ArrayList<>();
        for (Map.Entry<String, Message> entry : tables.getOrDefault(type, Map.of()).entrySet())
            if (parent == null || parent.equals(parents.get(entry.getKey()))
                    || entry.getValue().getDescriptorForType().findFieldByName("id") == null && parent.equals(entry.getKey()))
                list.add(type.cast(entry.getValue()));
        return list;
    }

    public synchronized <T extends Message> T find(Class<T> type, String id) {
        return type.cast(tables.getOrDefault(type, Map.of()).get(id));
    }

    /**
     * The ids the messages of a type are held under.
     */
    public synchronized List<String> ids(Class<? extends Message> type) {
        return new ArrayList<>(tables.getOrDefault(type, Map.of()).keySet());
    }

    public synchronized <T extends Message> T get(Class<T> type, String id) {
        T message = find(type, id);
        if (message == null)
            throw Status.NOT_FOUND.withDescription(type.getSimpleName() + " " + id + " not found").asRuntimeException();
        return message;
    }

    /**
     * The user the message belongs to.
     */
    public synchronized String owner(String id) {
        return owners.getOrDefault(id, userId);
    }

    /**
     * Makes the user the owner of the message (a location or home handed to another account).
     */
    public synchronized void own(String id, String user) {
        owners.put(id, user);
    }

    /**
     * Whether the message is the calling user's, or no call asks.
     */
    public boolean ownedByCaller(String id) {
        return CALLER.get() == null || CALLER.get().equals(owner(id));
    }

    public synchronized String parent(String id) {
        return parents.get(id);
    }

    /**
     * Stores the message under its id field, giving it a new id when that is empty, and notes what
     * it belongs to (a null parent keeps the one it had). A message without an id field (a state)
     * is stored under the id of what it belongs to, one of its type each.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T extends Message> T put(T message, String parent) {
        FieldDescriptor idField = message.getDescriptorForType().findFieldByName("id");
        String id = idField == null ? parent : (String) message.getField(idField);
        if (id == null || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            if (idField != null)
                message = (T) message.toBuilder().setField(idField, id).build();
        }
        Message before = tables.computeIfAbsent(message.getClass(), k -> new LinkedHashMap<>()).put(id, message);
        if (CALLER.get() != null)
            owners.putIfAbsent(id, CALLER.get());
        if (parent != null && idField != null)
            parents.put(id, parent);
        String type = message.getDescriptorForType().getName();
        deviceChanged(message, id, before == null ? "CREATED" : "UPDATED");
        if (type.equals("ControllerState"))
            push("FAST_TRACK_DEVICE_EVENT\",\"deviceId\":\"" + id);
        else if (type.equals("Schedule"))
            push("SCHEDULE_CRUD_EVENT\",\"action\":\"UPDATED\",\"routingId\":\"" + id);
        else if (type.equals("ZoneDetail"))
            push("ZONE_CRUD_EVENT\",\"deviceId\":\"" + parents.get(id) + "\",\"zoneId\":\"" + id);
        else if (type.equals("GetAppMessagesResponse") && id.startsWith("FLOW:"))
            push("ZONE_LOW_FLOW_DEVICE_EVENT\",\"deviceId\":\"" + id.substring(5));
        else if (message instanceof com.drareria.api.event.GetDayViewsResponse)
            for (com.drareria.api.event.model.DayView day : ((com.drareria.api.event.GetDayViewsResponse) message).getDayViewList())
                for (com.drareria.api.event.model.SkipView skip : day.getSkipViewsList())
                    if (skip.getSkipCause() != com.drareria.api.event.model.SkipView.SkipCause.MANUAL)
                        push(skip.getSkipCause() + "_SKIP_NOTIFICATION_EVENT\",\"deviceId\":\"" + id);
        return message;
    }

    /**
     * Sets each message field of the response to the message of its type stored under the id;
     * NOT_FOUND when there is none.
     */
    public synchronized <B extends Message.Builder> B fill(B response, String id) {
        for (FieldDescriptor field : response.getDescriptorForType().getFields())
            for (Map<String, Message> table : tables.values())
                if (field.getJavaType() == FieldDescriptor.JavaType.MESSAGE && !field.isRepeated() && table.containsKey(id)
                        && table.get(id).getDescriptorForType() == field.getMessageType())
                    response.setField(field, table.get(id));
        if (response.getAllFields().isEmpty())
            throw Status.NOT_FOUND.withDescription(id + " not found").asRuntimeException();
        return response;
    }

    /**
     * Removes the message, every other message with its id and what belongs to it.
     */
    public synchronized void delete(Class<? extends Message> type, String id) {
        get(type, id);
        if (type.getSimpleName().endsWith("IrrigationController"))
            push("IRRIGATION_CONTROLLER_DELETE_EVENT\",\"locationId\":\"" + parents.get(id));
        for (Map<String, Message> table : tables.values())
            for (String key : new ArrayList<>(table.keySet()))
                if (key.equals(id) || id.equals(parents.get(key)))
                    deviceChanged(table.remove(key), key, "DELETED");
    }

    private void deviceChanged(Message device, String id, String action) {
        if (device.getDescriptorForType().getName().matches("Gen\\dIrrigationController|FlowSensor|LinkedSensor"))
            push("DEVICE_CRUD_EVENT\",\"action\":\"" + action + "\",\"deviceId\":\"" + id);
    }

    /**
     * Removes only the message of the type held under the id (e.g. a device's held day views).
     */
    public synchronized void drop(Class<? extends Message> type, String id) {
        tables.getOrDefault(type, new HashMap<>()).remove(id);
    }

    void push(String typeAndFields) {
        Consumer<String> to = pushes;
        if (to != null)
            to.accept("{\"type\":\"" + typeAndFields + "\",\"timestamp\":\"" + java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS) + "\"}");
    }

    /**
     * A new bearer token when the name is a user's username or email address and the password is
     * that user's (the account's, or the one a created user chose); else null.
     */
    synchronized String signIn(String name, String password) {
        for (User user : list(User.class, null)) {
            String expected = user.getId().equals(userId) ? this.password : passwords.get(user.getId());
            if (password.equals(expected) && (user.getUsername().equals(name) || user.getEmailAddress().equalsIgnoreCase(name))) {
                String token = UUID.randomUUID().toString();
                tokens.add(token);
                tokenUsers.put(token, user.getId());
                return token;
            }
        }
        return null;
    }

    /**
     * The target with every field that the request sets copied onto the field of the same name
     * (a wrapper's value where that field is plain); what the request leaves unset stays.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Message> T update(T target, Message request) {
        Message.Builder builder = target.toBuilder();
        for (Map.Entry<FieldDescriptor, Object> field : request.getAllFields().entrySet()) {
            FieldDescriptor from = field.getKey(), to = builder.getDescriptorForType().findFieldByName(from.getName());
            Object value = field.getValue();
            if (to == null || !from.hasPresence() || to.isRepeated())
                continue;
            if (to.getJavaType() != FieldDescriptor.JavaType.MESSAGE && value instanceof Message)
                value = ((Message) value).getField(((Message) value).getDescriptorForType().findFieldByName("value"));
            else if (to.getMessageType() != from.getMessageType())
                continue;
            builder.setField(to, value);
        }
        return (T) builder.build();
    }

    /**
     * Answers a unary call with what reply gives, or with the status it throws.
     */
    public static <T> void answer(StreamObserver<T> observer, Supplier<T> reply) {
        T response;
        try {
            response = reply.get();
        } catch (StatusRuntimeException e) {
            observer.onError(e);
            return;
        }
        observer.onNext(response);
        observer.onCompleted();
    }
}
