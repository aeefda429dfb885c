package com.drareria.server;

import com.drareria.apiv4.program.grpc.CreateAndAssignProgramRequest;
import com.drareria.apiv4.program.grpc.CreateAndAssignProgramResponse;
import com.drareria.apiv4.program.grpc.CreateProgramRequest;
import com.drareria.apiv4.program.grpc.DeleteProgramRequest;
import com.drareria.apiv4.program.grpc.DeleteProgramResponse;
import com.drareria.apiv4.program.grpc.GetProgramRequest;
import com.drareria.apiv4.program.grpc.GetProgramResponse;
import com.drareria.apiv4.program.grpc.ListProgramsRequest;
import com.drareria.apiv4.program.grpc.ListProgramsResponse;
import com.drareria.apiv4.program.grpc.Program;
import com.drareria.apiv4.program.grpc.ProgramServiceGrpc;
import com.drareria.apiv4.program.grpc.UpdateProgramRequest;
import com.drareria.apiv4.program.grpc.UpdateProgramResponse;
import com.drareria.apiv4.valve.grpc.Valve;

import io.grpc.stub.StreamObserver;

/**
 * Stand-in for the app's server: hose-end timer programs, each belonging to the valve it was
 * assigned to. A new program is enabled.
 */
class ProgramServiceImpl extends ProgramServiceGrpc.ProgramServiceImplBase {
    private final Store store;

    ProgramServiceImpl(Store store) {
        this.store = store;
    }

    @Override
    public void createAndAssignProgram(CreateAndAssignProgramRequest request, StreamObserver<CreateAndAssignProgramResponse> observer) {
        Store.answer(observer, () -> {
            store.get(Valve.class, request.getEntityId());
            CreateProgramRequest create = request.getCreateProgramRequest();
            Program.Builder program = Program.newBuilder().setEnabled(true).setName(create.getName().getValue())
                    .setColor(create.getColor().getValue()).setPlannedRuns(create.getPlannedRuns())
                    .setStartOn(create.getStartOn()).setRainSkipEnabled(create.getRainSkipEnabled());
            if (create.hasEndOn())
                program.setEndOn(create.getEndOn());
            if (create.hasDailyInterval())
                program.setDailyInterval(create.getDailyInterval());
            else
                program.setDaysOfWeek(create.getDaysOfWeek());
            return CreateAndAssignProgramResponse.newBuilder().setProgram(store.put(program.build(), request.getEntityId())).build();
        });
    }

    @Override
    public void getProgram(GetProgramRequest request, StreamObserver<GetProgramResponse> observer) {
        Store.answer(observer, () -> GetProgramResponse.newBuilder().setProgram(store.get(Program.class, request.getId())).build());
    }

    /**
     * What the request sets changes; an end date that is null clears it.
     */
    @Override
    public void updateProgram(UpdateProgramRequest request, StreamObserver<UpdateProgramResponse> observer) {
        Store.answer(observer, () -> {
            Program.Builder program = Store.update(store.get(Program.class, request.getId()), request).toBuilder();
            if (request.hasEndOn() && request.getEndOn().hasDate())
                program.setEndOn(request.getEndOn().getDate());
            else if (request.hasEndOn())
                program.clearEndOn();
            store.put(program.build(), null);
            return UpdateProgramResponse.getDefaultInstance();
        });
    }

    @Override
    public void deleteProgram(DeleteProgramRequest request, StreamObserver<DeleteProgramResponse> observer) {
        Store.answer(observer, () -> {
            store.delete(Program.class, request.getId());
            return DeleteProgramResponse.getDefaultInstance();
        });
    }

    @Override
    public void listPrograms(ListProgramsRequest request, StreamObserver<ListProgramsResponse> observer) {
        Store.answer(observer, () -> ListProgramsResponse.newBuilder().addAllPrograms(store.list(Program.class, request.getEntityId())).build());
    }
}
