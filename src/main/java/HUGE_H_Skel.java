/*
 * Receives remote calls meant for a HUGE_H server object and turns each one into a direct method
 * call on it. dispatch first settles which method is meant. A negative operation number is mapped
 * from the method hash, while a non-negative one is used as it stands once the interface hash
 * matches. It then casts the target to HUGE_H, reads any arguments from the call's input stream
 * and releases that stream. Next it invokes the server method and writes any result to the result
 * stream. getOperations lists the method signatures in the same index order that dispatch uses for
 * operation numbers.
 */
import java.io.DataInput;
import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

import jp.ac.hiroshima_u.mkatsumi.huge3.JobDataI;
import jp.ac.hiroshima_u.mkatsumi.huge3.MachineDataI;
import jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI;

/**
 * Holds no instance fields; every per-call value lives in locals of dispatch, and the only shared
 * data are the two static final constants.
 */
public final class HUGE_H_Skel implements Skeleton {
    /**
     * Compared against the hash sent with calls that carry a non-negative operation number, so a
     * call from a caller built against a different interface is refused before the target object
     * is touched.
     */
    private static final long interfaceHash = 2104445895329175476L;

    //constructor
    public HUGE_H_Skel() {}

    //skeleton has a dispatch method
    public void dispatch(Remote remote, RemoteCall call, int  opnum, long hash) throws Exception {
        // a negative operation number means the method is identified by its hash
        if (opnum < 0) {
            // Each known method hash maps to the index of that method in the operations table, for
            // example the hash here selects 0, which the switch below handles as currentCmax.
            if (hash == 7603365397504997089L) {
                opnum = 0;
            } else if (hash == -5772292279397809635L) {
                opnum = 1;
            } else if (hash == -745078437072503409L) {
                opnum = 2;
            } else if (hash == -7655767307307475716L) {
                opnum = 3;
            } else if (hash == 2941217609542477846L) {
                opnum = 4;
            } else if (hash == -2672535274657965953L) {
                opnum = 5;
            } else if (hash == 179668109397822142L) {
                opnum = 6;
            } else if (hash == -4885029692946342264L) {
                opnum = 7;
            } else if (hash == -6762005726570511196L) {
                opnum = 8;
            } else if (hash == -3847507529978136332L) {
                opnum = 9;
            } else if (hash == -8659642505991744767L) {
                opnum = 10;
            } else if (hash == -5283627110008642293L) {
                opnum = 11;
            } else if (hash == -2570547017860502348L) {
                opnum = 12;
            } else if (hash == 2814971593708522087L) {
                opnum = 13;
            } else {
                // The last known hash is tested on its own so that any hash not matched anywhere
                // in this chain ends in an UnmarshalException instead of falling through to some
                // index.
                if (hash != 8327043879042214205L) {
                    throw new UnmarshalException("invalid method hash");
                }

                opnum = 14;
            }
        } else {
            // check interface hash in order for
            // this Skeleton to accept calls for Remote object
            if (hash != interfaceHash) {
                // Here the operation number is trusted as sent, and only its range is checked
                // later by the switch default.
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }

        // The cast throws ClassCastException if the exported object does not implement HUGE_H;
        // nothing has been read from the call yet at this point.
        HUGE_H server = (HUGE_H)remote;

        // These locals are shared across the cases, and each case assigns only the ones it uses
        // before reading them.
        String name;
        String id;
        String address;
        int intValue;
        int playerNo;
        boolean boolResult;
        MachineDataI[] machineData;
        ScheduleDataI[] schedules;
        switch (opnum) {
        case 0:
            try {
                // Arguments are read in declaration order, player number first and then the int
                // value, so the caller must write them in that same order.
                DataInput in = call.getInputStream();
                playerNo = in.readInt();
                intValue = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                // Releasing in finally frees the input stream whether or not the read succeeded,
                // and it happens before the server code is invoked.
                call.releaseInputStream();
            }

            // Exceptions thrown by the server method are not caught here and leave dispatch
            // unchanged.
            boolResult = server.currentCmax(playerNo, intValue);

            try {
                // getResultStream(true) marks a normal return, and the boolean then follows as the
                // single result value.
                call.getResultStream(true).writeBoolean(boolResult);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 1:
           // No arguments are expected, yet the input stream is still released before the server
           // is called.
           call.releaseInputStream();
            boolResult = server.dataReady();

            try {
                call.getResultStream(true).writeBoolean(boolResult);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 2:
            try {
                // ObjectInput extends DataInput, so readInt decodes the player number the same way
                // as in case 0.
                ObjectInput in = call.getInputStream();
                playerNo = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            schedules = server.getCorrespondingSchedule(playerNo);

            try {
                // The array is written with writeObject, so it and its elements go through Java
                // serialization.
                call.getResultStream(true).writeObject(schedules);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 3:
            call.releaseInputStream();
            intValue = server.getCurrentNoGuests();

            try {
                call.getResultStream(true).writeInt(intValue);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 4:
            call.releaseInputStream();
            JobDataI[] jobData = server.getJobData();

            try {
                call.getResultStream(true).writeObject(jobData);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 5:
            call.releaseInputStream();
            machineData = server.getMachineData();

            try {
                call.getResultStream(true).writeObject(machineData);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 6:
            call.releaseInputStream();
            intValue = server.getMaximumNoGuests();

            try {
                call.getResultStream(true).writeInt(intValue);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 7:
            call.releaseInputStream();
            // The two-dimensional Object array is serialized as one object, so every element it
            // holds must itself be serializable for the write to succeed.
            Object[][] playerInformation = server.getPlayerInformation();

            try {
                call.getResultStream(true).writeObject(playerInformation);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 8:
            call.releaseInputStream();
            name = server.getProblemName();

            try {
                // The String result is written as an object, which also lets a null name reach the
                // caller.
                call.getResultStream(true).writeObject(name);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 9:
            try {
                ObjectInput in = call.getInputStream();
                playerNo = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            schedules = server.getSpecifiedSchedule(playerNo);

            try {
                call.getResultStream(true).writeObject(schedules);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 10:
            call.releaseInputStream();
            boolResult = server.receiveReset();

            try {
                call.getResultStream(true).writeBoolean(boolResult);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 11:
            try {
                ObjectInput in = call.getInputStream();
                // The three strings are read in the order name, id, address, and a
                // ClassNotFoundException from readObject is wrapped in the same UnmarshalException
                // as an I/O failure.
                name = (String)in.readObject();
                id = (String)in.readObject();
                address = (String)in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            intValue = server.registration(name, id, address);

            try {
                call.getResultStream(true).writeInt(intValue);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 12:
            try {
                ObjectInput in = call.getInputStream();
                playerNo = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            // Same pattern as the other single-int cases: one player number in, one boolean out.
            boolResult = server.resign(playerNo);

            try {
                call.getResultStream(true).writeBoolean(boolResult);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 13:
            try {
                ObjectInput in = call.getInputStream();
                playerNo = in.readInt();
                // A stream holding something other than a ScheduleDataI array makes this cast
                // throw ClassCastException, which is not wrapped, though finally still releases
                // the stream.
                schedules = (ScheduleDataI[])in.readObject();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } catch (ClassNotFoundException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            server.sendSchedule(playerNo, schedules);

            try {
                // sendSchedule returns nothing, so only the normal-return header is written, with
                // no value after it.
                call.getResultStream(true);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        case 14:
            try {
                ObjectInput in = call.getInputStream();
                playerNo = in.readInt();
            } catch (IOException e) {
                throw new UnmarshalException("error unmarshalling arguments", e);
            } finally {
                call.releaseInputStream();
            }

            // The hash-mapped index 14 lands here, matching the last entry of the operations
            // table.
            boolResult = server.shareAllowed(playerNo);

            try {
                call.getResultStream(true).writeBoolean(boolResult);
                return;
            } catch (IOException e) {
                throw new MarshalException("error marshalling return", e);
            }
        default:
            // Reached only for a non-negative operation number outside 0 to 14 that came with a
            // matching interface hash, for example 15, because negative numbers were already
            // mapped or rejected above.
            throw new UnmarshalException("invalid method number");
        }

    }
    
    /**
     * Index order matches the operation numbers in dispatch, for example entry 13 is sendSchedule.
     * Reordering either side alone would route calls to the wrong method.
     */
    private static final Operation[] operations = {
		new Operation("boolean currentCmax(int, int)"),
		new Operation("boolean dataReady()"),
		new Operation("jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI getCorrespondingSchedule(int)[]"),
		new Operation("int getCurrentNoGuests()"),
		new Operation("jp.ac.hiroshima_u.mkatsumi.huge3.JobDataI getJobData()[]"),
		new Operation("jp.ac.hiroshima_u.mkatsumi.huge3.MachineDataI getMachineData()[]"),
		new Operation("int getMaximumNoGuests()"),
		new Operation("java.lang.Object getPlayerInformation()[][]"),
		new Operation("java.lang.String getProblemName()"),
		new Operation("jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI getSpecifiedSchedule(int)[]"),
		new Operation("boolean receiveReset()"),
		new Operation("int registration(java.lang.String, java.lang.String, java.lang.String)"),
		new Operation("boolean resign(int)"),
		new Operation("void sendSchedule(int, jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[])"),
		new Operation("boolean shareAllowed(int)"),
	};

    public Operation[] getOperations() {
		// A copy is returned so callers cannot replace entries in the shared static table, though
		// the Operation objects themselves are the same instances.
		return operations.clone();
	}
}
