package com.drareria.iro.framework.helpers;

import com.drareria.apiv4.property.grpc.CreatePropertyRequest;
import com.drareria.apiv4.property.grpc.CreatePropertyResponse;
import com.drareria.apiv4.property.grpc.GetPropertyRequest;
import com.drareria.apiv4.property.grpc.GetPropertyResponse;
import com.drareria.apiv4.property.grpc.ListPropertiesRequest;
import com.drareria.apiv4.property.grpc.ListPropertiesResponse;
import com.drareria.apiv4.property.grpc.UpdatePropertyRequest;
import com.drareria.core.ICoreService;
import com.drareria.core.util.MiscServerUtils;
import com.drareria.iro.framework.storage.DrareriaPreferences;
import com.drareria.iro.ui.devices.model.Property;
import com.google.protobuf.Empty;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;

/**
 * Requests of the property (home) service, answered as the app's Property model.
 */
public abstract class PropertiesHelper extends BaseHelper {

    /**
     * An unset weather station id gives an empty string, as protobuf wrapper values default to "".
     */
    private static Property from(com.drareria.apiv4.property.grpc.Property property) {
        return new Property(property.getId(), property.getName(), property.getAddress(), property.getEntitiesList(),
                property.getShared(), property.getFavorite(), property.getWeatherStationId().getValue());
    }

    /**
     * Every property of the user (owned and shared with them), in one list.
     */
    public static Observable<List<Property>> loadProperties(ICoreService coreService, boolean skipCache) {
        // The type witness names the response type for request. The response's list becomes a
        // single emitted List, which is empty when the user has none.
        return BaseHelper.<ListPropertiesResponse>request(coreService, ListPropertiesRequest.getDefaultInstance(), skipCache)
                .flatMap(response -> Observable.fromIterable(response.getPropertiesList()).map(PropertiesHelper::from).toList().toObservable());
    }

    /**
     * Maps the one property into the app's model.
     */
    public static Observable<Property> getProperty(ICoreService coreService, String propertyId, boolean skipCache) {
        return BaseHelper.<GetPropertyResponse>request(coreService, GetPropertyRequest.newBuilder().setId(propertyId).build(), skipCache)
                .map(response -> from(response.getProperty()));
    }

    /**
     * The weather station the property's devices take their weather from; a null id leaves it
     * without one.
     */
    public static Observable<Empty> setWeatherStation(ICoreService coreService, String propertyId, String weatherStationId) {
        // Null becomes "" because protobuf setters reject null. This change always goes to the
        // network.
        return request(coreService, UpdatePropertyRequest.newBuilder()
                .setId(propertyId)
                .setWeatherStationId(MiscServerUtils.from(weatherStationId == null ? "" : weatherStationId))
                .build(), true);
    }

    /**
     * The id of the property, creating it first when it is new (has no id yet); it becomes the
     * last selected property.
     */
    public static Observable<String> createOrGetProperty(ICoreService coreService, Property property, DrareriaPreferences preferences) {
        // A null or empty id both count as new. Creating always goes to the network, and the new
        // id comes from the response.
        Observable<String> id = property.getId() != null && !property.getId().isEmpty() ? Observable.just(property.getId())
                : BaseHelper.<CreatePropertyResponse>request(coreService, CreatePropertyRequest.newBuilder()
                        .setName(property.getName())
                        .setAddress(property.getAddress())
                        .build(), true)
                .map(response -> response.getProperty().getId());
        // Saved on both paths, on each emitted id. Nothing is saved when the request fails.
        return id.doOnNext(preferences::setLastSelectedProperty);
    }
}
