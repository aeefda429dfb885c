// Stand-in for the Zendesk SDK's providers; tickets, comments, uploads and articles live in memory.
package com.zendesk.sdk.network;

public class ProviderStore {
    private final UploadProvider uploadProvider = new UploadProvider();
    private final RequestProvider requestProvider = new RequestProvider(uploadProvider);
    private final UserProvider userProvider = new UserProvider();
    private final HelpCenterProvider helpCenterProvider = new HelpCenterProvider();

    public UserProvider userProvider() {
        return userProvider;
    }

    public HelpCenterProvider helpCenterProvider() {
        return helpCenterProvider;
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }

    public UploadProvider uploadProvider() {
        return uploadProvider;
    }
}
