package com.drareria.server;

import com.drareria.apiv4.core.grpc.Date;
import com.drareria.apiv4.core.grpc.DayOfWeek;
import com.drareria.apiv4.program.grpc.Program;
import com.drareria.apiv4.summary.grpc.GetValveDayViewsRequest;
import com.drareria.apiv4.summary.grpc.GetValveDayViewsResponse;
import com.drareria.apiv4.summary.grpc.SummaryServiceGrpc;
import com.drareria.apiv4.summary.grpc.ValveDayView;
import com.drareria.apiv4.summary.grpc.ValveProgramRunSummary;
import com.drareria.apiv4.summary.grpc.ValveRunSummary;
import com.drareria.apiv4.valve.grpc.Valve;

import io.grpc.stub.StreamObserver;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

/**
 * Stand-in for the app's server: a hub's days, each with the programs of its valves that run that
 * day (enabled, within their start and end dates, on one of their weekdays or every so many days
 * from their start), one run summary for each planned run.
 */
class SummaryServiceImpl extends SummaryServiceGrpc.SummaryServiceImplBase {
    private final Store store;

    SummaryServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void getValveDayViews(GetValveDayViewsRequest request, StreamObserver<GetValveDayViewsResponse> observer) {
        Store.answer(observer, () -> {
            GetValveDayViewsResponse.Builder response = GetValveDayViewsResponse.newBuilder();
            LocalDate end = local(request.getEnd());
            for (LocalDate day = local(request.getStart()); !day.isAfter(end); day = day.plusDays(1)) {
                ValveDayView.Builder view = ValveDayView.newBuilder().setDate(date(day));
                for (Valve valve : store.list(Valve.class, request.getResourceId().getBaseStationId()))
                    for (Program program : store.list(Program.class, valve.getId()))
                        if (runs(program, day)) {
                            ValveProgramRunSummary.Builder summary = ValveProgramRunSummary.newBuilder();
                            program.getPlannedRuns().getRunsList().forEach(run -> summary.addValveRunSummaries(ValveRunSummary.getDefaultInstance()));
                            view.addValveProgramRunSummaries(summary);
                        }
                response.addValveDayViews(view);
            }
            return response.build();
        });
    }

    private static boolean runs(Program program, LocalDate day) {
        LocalDate start = program.hasStartOn() ? local(program.getStartOn()) : null;
        if (!program.getEnabled() || start != null && day.isBefore(start) || program.hasEndOn() && day.isAfter(local(program.getEndOn())))
            return false;
        if (program.hasDailyInterval())
            return start != null && ChronoUnit.DAYS.between(start, day) % Math.max(1, program.getDailyInterval().getIntervalDays()) == 0;
        return program.getDaysOfWeek().getDaysOfWeekList().contains(DayOfWeek.forNumber(day.getDayOfWeek().getValue()));
    }

    static LocalDate local(Date date) {
        return LocalDate.of(date.getYear(), date.getMonth(), date.getDay());
    }

    static Date date(LocalDate day) {
        return Date.newBuilder().setYear(day.getYear()).setMonth(day.getMonthValue()).setDay(day.getDayOfMonth()).build();
    }
}
