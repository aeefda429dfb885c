// Stand-in for the Zendesk SDK's contact-us configuration.
package com.zendesk.sdk.feedback;

import java.io.Serializable;

public interface ZendeskFeedbackConfiguration extends Serializable {
}
