/*
 * Holds an address being edited and keeps observers informed: each setter stores its field,
 * notifies change and hides validation errors, while updateFrom loads a whole server address with
 * a single notification. Validation checks the first line, city, region and postal code in that
 * order and reports the first gap. toServerForm builds the server Address, turning null fields
 * into empty strings and, for US addresses, looking up the state name from the code table.
 */
package com.drareria.iro.framework.state;

import android.content.Context;
import android.text.TextUtils;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.drareria.api.core.Address;
import com.drareria.api.core.Country;
import com.drareria.api.core.GeoPoint;
import com.drareria.api.core.Region;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

import java.util.Iterator;
import java.util.Locale;

/**
 * A postal address typed by the user. The country (a two-letter code, the device's own at first)
 * decides the address type: US states are picked from a list, elsewhere the region is typed. The
 * second address line is optional.
 */
public class AddressState extends BaseStateNugget {
    /**
     * US state codes to their names.
     */
    public static final BiMap<String, String> states = HashBiMap.create();

    static {
        // The string alternates code and name, so the split yields them in pairs; for example AL
        // then Alabama becomes the entry AL to Alabama.
        Iterator<String> parts = Splitter.on(',').split("AL,Alabama,AK,Alaska,AZ,Arizona,AR,Arkansas,"
                + "CA,California,CO,Colorado,CT,Connecticut,DE,Delaware,DC,District of Columbia,FL,Florida,"
                + "GA,Georgia,HI,Hawaii,ID,Idaho,IL,Illinois,IN,Indiana,IA,Iowa,KS,Kansas,KY,Kentucky,"
                + "LA,Louisiana,ME,Maine,MD,Maryland,MA,Massachusetts,MI,Michigan,MN,Minnesota,"
                + "MS,Mississippi,MO,Missouri,MT,Montana,NE,Nebraska,NV,Nevada,NH,New Hampshire,"
                + "NJ,New Jersey,NM,New Mexico,NY,New York,NC,North Carolina,ND,North Dakota,OH,Ohio,"
                + "OK,Oklahoma,OR,Oregon,PA,Pennsylvania,RI,Rhode Island,SC,South Carolina,SD,South Dakota,"
                + "TN,Tennessee,TX,Texas,UT,Utah,VT,Vermont,VA,Virginia,WA,Washington,WV,West Virginia,"
                + "WI,Wisconsin,WY,Wyoming").iterator();
        while (parts.hasNext()) {
            // Two next calls per pass take one code and its name; an odd number of parts would
            // make the second call throw NoSuchElementException, and a name repeated under another
            // code would make the BiMap reject the put.
            states.put(parts.next(), parts.next());
        }
    }

    public enum AddressType {
        US(R.array.address_states_us, R.string.address_state),
        /**
         * OTHER has no spinner choices and no state label, marked by zero resource ids.
         */
        OTHER(0, 0);

        private final int arrayRes;
        private final int labelRes;

        AddressType(int arrayRes, int labelRes) {
            this.arrayRes = arrayRes;
            this.labelRes = labelRes;
        }

        /**
         * The choices of the region spinner, or 0 where the region is typed.
         */
        public int getArrayRes() {
            return arrayRes;
        }

        public int getLabelRes() {
            return labelRes;
        }
    }

    public enum ValidationError implements EnumWithResourcesUtil.EnumWithResources {
        /**
         * NONE has no message resource; INCOMPLETE is the only error the checks below return.
         */
        NONE(0),
        INCOMPLETE(R.string.regstration_validationerror_address_incomplete);

        final int string;

        ValidationError(int string) {
            this.string = string;
        }

        @Override
        public final int getString() {
            return string;
        }
        @Override
        public final String getString(Context context) {
            return EnumWithResourcesUtil.getString(context, this);
        }
        @Override
        public final int getSubString() {
            // Only the main string is provided; every other resource is reported as zero or null.
            return 0;
        }
        @Override
        public final String getSubString(Context context) {
            return null;
        }
        @Override
        public final int getDrawable() {
            return 0;
        }
        @Override
        public final int getColor() {
            return 0;
        }
        @Override
        public final int getSubColor() {
            return 0;
        }
        @Override
        public final int getDrawableSize() {
            return 0;
        }
        @Override
        public final int getKeyedResource(String key) {
            return 0;
        }
    }

    /**
     * Starts as the device locale's country code, so the address type begins as US only on
     * US-locale devices.
     */
    private String country = Locale.getDefault().getCountry();
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String zip;
    /**
     * Filled only by updateFrom; no setter changes it.
     */
    public GeoPoint geoPoint;

    public String getCountry() {
        return country;
    }

    public void setCountry(String value) {
        country = value;
        changed();
    }

    public AddressType getAddressType() {
        // Case-sensitive: only exactly "US" selects the state list; any other value, including
        // null, gives OTHER.
        return "US".equals(country) ? AddressType.US : AddressType.OTHER;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String value) {
        address1 = value;
        changed();
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String value) {
        address2 = value;
        changed();
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        city = value;
        changed();
    }

    /**
     * The region: a state code for the US, else as typed.
     */
    public String getState() {
        return state;
    }

    public void setState(String value) {
        state = value;
        changed();
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String value) {
        zip = value;
        changed();
    }

    private void changed() {
        notifyChange();
        // Runs after the notification, so any edit hides errors that were shown until validation
        // display is turned on again.
        setShowValidationErrors(false);
    }

    private static ValidationError required(String value) {
        // Null and empty both count as missing; a string of spaces passes.
        return TextUtils.isEmpty(value) ? ValidationError.INCOMPLETE : ValidationError.NONE;
    }

    public ValidationError getAddress1Valid() {
        return required(address1);
    }

    public ValidationError getAddress2Valid() {
        // The second line is optional, so it is never an error.
        return ValidationError.NONE;
    }

    public ValidationError getCityValid() {
        return required(city);
    }

    public ValidationError getStateValid() {
        return required(state);
    }

    public ValidationError getZipValid() {
        return required(zip);
    }

    @Override
    public EnumWithResourcesUtil.EnumWithResources getValidationError() {
        // All four checks run first, then the first failure wins in this order; with only the city
        // empty the result is INCOMPLETE. Country and the second line are not checked.
        for (ValidationError error : new ValidationError[]{getAddress1Valid(), getCityValid(), getStateValid(), getZipValid()}) {
            if (error != ValidationError.NONE)
                return error;
        }
        return ValidationError.NONE;
    }

    public boolean isFullAddressValid() {
        return getValidationError() == ValidationError.NONE;
    }

    public void updateFrom(Address address, GeoPoint geoPoint) {
        // Fields are written directly rather than through the setters, so observers get one
        // notification at the end and the validation display flag is left unchanged.
        country = address.getCountry().getCode();
        address1 = address.getAddressLine1();
        address2 = address.getAddressLine2();
        city = address.getCity();
        state = address.getRegion().getCode();
        zip = address.getPostalCode();
        this.geoPoint = geoPoint;
        notifyChange();
    }

    public Address toServerForm() {
        // For the US the name comes from the table, so TX gives Texas and an unknown code gives
        // null; elsewhere the typed region serves as both code and name.
        String name = getAddressType() == AddressType.US ? states.get(state) : state;
        // nullToEmpty turns every unset field into an empty string, so the builder never sees
        // null.
        return Address.newBuilder()
                .setAddressLine1(Strings.nullToEmpty(address1))
                .setAddressLine2(Strings.nullToEmpty(address2))
                .setCity(Strings.nullToEmpty(city))
                .setRegion(Region.newBuilder().setCode(Strings.nullToEmpty(state)).setName(Strings.nullToEmpty(name)))
                .setPostalCode(Strings.nullToEmpty(zip))
                .setCountry(Country.newBuilder().setCode(Strings.nullToEmpty(country)))
                .build();
    }
}
