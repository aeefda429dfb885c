/*
 * Lists the rows of the schedule edit screen in the order the adapter shows them. Each constant
 * has a title string resource and, optionally, other resource ids and flags exposed through the
 * EnumWithResources getters. Every constant uses one of the two short constructors, so the extra
 * resource fields are zero and keyedResources is null. COLOR is the one constant with FLAG_COLOR,
 * which the adapter uses to choose the colour view holder.
 */
package com.drareria.iro.ui.controller.schedules.edit.adapter;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.drareria.iro.R;
import com.drareria.iro.util.EnumWithResourcesUtil;

public enum ScheduleParameterAdapter$$ScheduleParameter implements EnumWithResourcesUtil.EnumWithResources
    {
        NAME(R.string.editschedule_parameter_name),
        TYPE(R.string.editschedule_parameter_type),
        /**
         * The only constant carrying FLAG_COLOR.
         */
        COLOR(R.string.editschedule_parameter_type, ScheduleParameterAdapter$$ScheduleParameter.FLAG_COLOR),
        INTERVAL(R.string.editschedule_parameter_interval),
        ZONES(R.string.editschedule_parameter_zones),
        TIMES(R.string.editschedule_parameter_times),
        DURATION(R.string.editschedule_parameter_duration),
        START_END_DATES(R.string.editschedule_parameter_startend),
        CYCLE_AND_SOAK(R.string.editschedule_parameter_cycleandsoak),
        WEATHER_INTELLIGENCE(R.string.editschedule_parameter_smartsensors);


        /**
         * Fields the short constructors do not set are zero, and the getters return them
         * unchanged.
         */
        final int string;
        final int subString;
        final int flags;
        final int drawable;
        final int color;
        final int subColor;
        final int drawableSize;
        final ImmutableMap keyedResources;

        ScheduleParameterAdapter$$ScheduleParameter(
                int string,
                int subString,
                int flags,
                int drawable,
                int color,
                int subColor,
                int drawableSize,
                ImmutableMap keyedResources
        )
        {
            this.string = string;
            this.subString = subString;
            this.flags = flags;
            this.drawable = drawable;
            this.color = color;
            this.subColor = subColor;
            this.drawableSize = drawableSize;
            this.keyedResources = keyedResources;
        }

        /**
         * Title only: every other field is 0 and there is no keyed-resource map.
         */
        ScheduleParameterAdapter$$ScheduleParameter(int string)
        {
            this(string, 0, 0, 0, 0, 0, 0, null);
        }

        ScheduleParameterAdapter$$ScheduleParameter(int string, int flags)
        {
            this(string, 0, flags, 0, 0, 0, 0, null);
        }

        /**
         * Bit flags combined in the flags field; FLAG_COLOR is bit 0, value 1.
         */
        static final int FLAG_COLOR = 1 << 0;

        /**
         * Masks flags with FLAG_COLOR. COLOR has flags 1, and 1 & 1 == 1 gives true; NAME has 0
         * and gives false.
         */
        public final boolean hasColorFlag() { return (flags & FLAG_COLOR) == FLAG_COLOR; }

        @Override
        public final int getString()
        {
            return string;
        }

        @Override
        public final String getString(Context context)
        {
            // Text lookup is delegated to EnumWithResourcesUtil with this constant.
            return EnumWithResourcesUtil.getString(context, this);
        }

        @Override
        public final int getSubString()
        {
            return subString;
        }

        @Override
        public final String getSubString(Context context)
        {
            return EnumWithResourcesUtil.getSubString(context, this);
        }

        @Override
        public final int getDrawable()
        {
            return drawable;
        }

        @Override
        public final int getColor()
        {
            return color;
        }

        @Override
        public final int getSubColor()
        {
            return subColor;
        }

        @Override
        public final int getDrawableSize()
        {
            return drawableSize;
        }

        @Override
        public final int getKeyedResource(String key)
        {
            // Returns 0 when there is no map or the key is absent. Every constant here passes a
            // null map, so this returns 0 for all of them.
            return keyedResources != null && keyedResources.containsKey(key) ? (int) keyedResources.get(key) : 0;
        }
    }
