package com.drareria.server;

import com.drareria.apiv4.permission.grpc.CreateSharedPermissionsRequest;
import com.drareria.apiv4.permission.grpc.CreateSharedPermissionsResponse;
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionRequest;
import com.drareria.apiv4.permission.grpc.DeleteSharedPermissionResponse;
import com.drareria.apiv4.permission.grpc.ListSharedPermissionsRequest;
import com.drareria.apiv4.permission.grpc.ListSharedPermissionsResponse;
import com.drareria.apiv4.permission.grpc.PermissionServiceGrpc;
import com.drareria.apiv4.permission.grpc.ShareableEntity;
import com.drareria.apiv4.permission.grpc.SharedPermission;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: who a hub or lighting area is shared with, kept as the list
 * response stored under the shared entity's id; a change is pushed as the entity's update.
 */
class PermissionServiceImpl extends PermissionServiceGrpc.PermissionServiceImplBase {
    private final Store store;

    PermissionServiceImpl(Store store) {
        this.store = store;
    }

    private ListSharedPermissionsResponse list(String entityId) {
        ListSharedPermissionsResponse list = store.find(ListSharedPermissionsResponse.class, entityId);
        return list == null ? ListSharedPermissionsResponse.getDefaultInstance() : list;
    }

    @Override
    public void listSharedPermissions(ListSharedPermissionsRequest request, StreamObserver<ListSharedPermissionsResponse> observer) {
        Store.answer(observer, () -> list(request.getShareableEntity().getId()));
    }

    @Override
    public void createSharedPermissions(CreateSharedPermissionsRequest request, StreamObserver<CreateSharedPermissionsResponse> observer) {
        Store.answer(observer, () -> {
            String id = request.getShareableEntity().getId();
            ListSharedPermissionsResponse.Builder list = list(id).toBuilder();
            for (String email : request.getShareWithEmailAddressesList())
                list.addSharedPermissions(SharedPermission.newBuilder().setShareeEmailAddress(email));
            store.put(list.build(), id);
            updated(request.getShareableEntity());
            return CreateSharedPermissionsResponse.getDefaultInstance();
        });
    }

    @Override
    public void deleteSharedPermission(DeleteSharedPermissionRequest request, StreamObserver<DeleteSharedPermissionResponse> observer) {
        Store.answer(observer, () -> {
            String id = request.getShareableEntity().getId();
            ListSharedPermissionsResponse.Builder list = ListSharedPermissionsResponse.newBuilder();
            for (SharedPermission permission : list(id).getSharedPermissionsList())
                if (!permission.getShareeEmailAddress().equalsIgnoreCase(request.getEmailAddress()))
                    list.addSharedPermissions(permission);
            store.put(list.build(), id);
            updated(request.getShareableEntity());
            return DeleteSharedPermissionResponse.getDefaultInstance();
        });
    }

    private void updated(ShareableEntity entity) {
        store.push("RESOURCE_MODIFIED_EVENT\",\"resourceType\":\"" + entity.getType() + "\",\"resourceAction\":\"UPDATED\",\"resourceId\":\"" + entity.getId());
    }
}
