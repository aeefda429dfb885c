package com.drareria.iro.framework.helpers

import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import java.util.UUID

/**
 * Support tickets for the troubleshooting flows: the user's support customer, a conversation per
 * ticket, and the ticket's details sent into it. This build has no support-desk account, so the
 * helper is a stand-in: customers and conversations are kept in memory, ids are generated here.
 */
object KustomerHelper {

    /**
     * Kept only in memory, so it is lost when the process ends.
     */
    private var customerId: String? = null

    /** Conversation id to the ticket data last sent into it. */
    private val conversations = LinkedHashMap<String, JsonObject?>()

    /**
     * The signed-in user's support customer id; an error when none was created yet.
     */
    fun getKustomerUser(): Observable<String> = Observable.defer {
        // Read once into a local so the check and the emitted value agree. defer makes the check
        // happen at subscription, not when this is called.
        val id = customerId
        if (id == null) Observable.error(NoSuchElementException("No support customer")) else Observable.just(id)
    }

    /**
     * Each subscription makes a new id and replaces the previous one.
     */
    fun createKustomerUser(): Observable<String> = Observable.fromCallable {
        UUID.randomUUID().toString().also { customerId = it }
    }

    /**
     * Opens a conversation for the customer; emits its id.
     */
    fun createKustomerConversation(customer: String, title: String, message: String?): Observable<String> =
        Observable.fromCallable {
            // Registered with no data until updateKustomerConversation sends some.
            UUID.randomUUID().toString().also { synchronized(conversations) { conversations[it] = null } }
        }

    /**
     * Sends the ticket's details (customer, conversation, preview, channel, app) into its
     * conversation.
     */
    fun updateKustomerConversation(data: JsonObject): Observable<JsonObject> = Observable.fromCallable {
        // The data must hold "conversation" as a string. Without it this throws, and fromCallable
        // delivers that as onError.
        val conversation = data.get("conversation").asString
        synchronized(conversations) {
            // A conversation must be created before it is updated.
            if (!conversations.containsKey(conversation)) throw NoSuchElementException("No conversation $conversation")
            conversations[conversation] = data
        }
        data
    }
}
