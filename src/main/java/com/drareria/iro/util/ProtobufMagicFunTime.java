/*
 * Carries protobuf messages through Android Parcels as Parceler converters. The shared base
 * serializes a message to its bytes, then writes their length followed by the bytes. Reading takes
 * the length first, allocates an array of that size, fills it from the parcel and hands it to the
 * subclass's parse step. Each concrete converter only supplies that parse call for one message
 * type, so the write and read sequences are the same for every type and must stay mirrored.
 */
package com.drareria.iro.util;

import android.os.Parcel;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.drareria.api.core.Address;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.device.ControllerState;
import com.drareria.api.device.Device;
import com.drareria.api.device.ListZonesResponse;
import com.drareria.api.device.ZoneDetail;
import com.drareria.api.device.ZoneSummary;
import com.drareria.api.location.Location;
import com.drareria.api.location.LocationSummary;
import com.drareria.api.schedule.GetSchedulesResponse;

import org.parceler.ParcelConverter;

public class ProtobufMagicFunTime {
    //This is the guts. Feel free to add more types
    private abstract static class ProtobufConverter<T extends GeneratedMessageV3> implements ParcelConverter<T> {
        /**
         * Implementations turn the exact bytes written by toParcel back into a message of type T,
         * here always through that type's generated parseFrom.
         */
        protected abstract T fromBytes(byte[] in) throws InvalidProtocolBufferException;

        @Override
        public void toParcel(T input, Parcel parcel) {
            byte[] mybytearray = input.toByteArray();
            // The length goes first so fromParcel can size its array before the bytes are read; a
            // 12-byte message writes 12, then the 12 bytes.
            parcel.writeInt(mybytearray.length);
            parcel.writeByteArray(mybytearray);
        }

        @Override
        public T fromParcel(Parcel parcel) {
            // Must consume values in the same order toParcel wrote them: first the int length,
            // then the array, which readByteArray fills only when the array's size matches the
            // stored data.
            byte[] mybytearray = new byte[parcel.readInt()];
            parcel.readByteArray(mybytearray);

            try {
                return fromBytes(mybytearray);
            } catch (InvalidProtocolBufferException e) {
                // Malformed bytes surface as an unchecked exception, because the ParcelConverter
                // signature of fromParcel cannot declare the checked one.
                throw new RuntimeException(e);
            }
        }
    }

    //Then everything else is just replicating this
    public static class ListZonesResponseConverter extends ProtobufConverter<ListZonesResponse> {
        @Override
        protected ListZonesResponse fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return ListZonesResponse.parseFrom(in);
        }

    }

    public static class GetSchedulesResponseConverter extends ProtobufConverter<GetSchedulesResponse> {
        @Override
        protected GetSchedulesResponse fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return GetSchedulesResponse.parseFrom(in);
        }

    }

    public static class LocationConverter extends ProtobufConverter<Location> {
        @Override
        protected Location fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return Location.parseFrom(in);
        }

    }

    public static class DeviceConverter extends ProtobufConverter<Device> {
        @Override
        protected Device fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return Device.parseFrom(in);
        }
    }

    public static class AddressConverter extends ProtobufConverter<Address> {
        @Override
        protected Address fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return Address.parseFrom(in);
        }
    }

    public static class ZoneDetailConverter extends ProtobufConverter<ZoneDetail> {
        @Override
        protected ZoneDetail fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return ZoneDetail.parseFrom(in);
        }
    }

    public static class ZoneSummaryConverter extends ProtobufConverter<ZoneSummary> {
        @Override
        protected ZoneSummary fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return ZoneSummary.parseFrom(in);
        }
    }

    public static class LocationSummaryConverter extends ProtobufConverter<LocationSummary> {
        @Override
        protected LocationSummary fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return LocationSummary.parseFrom(in);
        }
    }

    public static class GeoPointConverter extends ProtobufConverter<GeoPoint> {
        @Override
        protected GeoPoint fromBytes(byte[] in) throws InvalidProtocolBufferException {
            return GeoPoint.parseFrom(in);
        }
    }

    public static class ControllerStateConverter extends ProtobufConverter<ControllerState> {
        @Override
        protected ControllerState fromBytes(byte[] in) throws InvalidProtocolBufferException {
            // A new message type follows this same shape: extend the base with that type and
            // return its parseFrom result.
            return ControllerState.parseFrom(in);
        }
    }
}
