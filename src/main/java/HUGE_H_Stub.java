import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class HUGE_H_Stub
extends RemoteStub
implements HUGEI, Remote
{
    /**
     * Signatures of the remote operations. In the stream protocol each method passes its position
     * here to newCall (currentCmax is 0, shareAllowed is 14), so the order must stay in step with
     * those hard-coded indices and with what the server expects.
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
	new Operation("boolean shareAllowed(int)")
    };
    
    /**
     * Passed with every newCall so the receiving side can check that both ends agree on the
     * interface; the reflective path does not use it.
     */
    private static final long interfaceHash = 2104445895329175476L;
    /**
     * Fixed stream version for serializing the stub; changing it stops instances written with the
     * value 2 from being read back.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once by the static initializer and read by every method; it is true only when the
     * four-argument RemoteRef.invoke and all fifteen HUGEI method lookups succeeded.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, one per operation, each filled by the static
     * initializer and read only when useNewInvoke is true.
     */
    private static java.lang.reflect.Method $method_currentCmax_0;
    private static java.lang.reflect.Method $method_dataReady_1;
    private static java.lang.reflect.Method $method_getCorrespondingSchedule_2;
    private static java.lang.reflect.Method $method_getCurrentNoGuests_3;
    private static java.lang.reflect.Method $method_getJobData_4;
    private static java.lang.reflect.Method $method_getMachineData_5;
    private static java.lang.reflect.Method $method_getMaximumNoGuests_6;
    private static java.lang.reflect.Method $method_getPlayerInformation_7;
    private static java.lang.reflect.Method $method_getProblemName_8;
    private static java.lang.reflect.Method $method_getSpecifiedSchedule_9;
    private static java.lang.reflect.Method $method_receiveReset_10;
    private static java.lang.reflect.Method $method_registration_11;
    private static java.lang.reflect.Method $method_resign_12;
    private static java.lang.reflect.Method $method_sendSchedule_13;
    private static java.lang.reflect.Method $method_shareAllowed_14;

    // Use the method-based invoke protocol when RemoteRef supports it, else fall back to operation numbers
    static {
	try {
	    // Probe only: the returned Method is discarded, and a NoSuchMethodException here means
	    // this RemoteRef lacks the reflective invoke.
	    java.rmi.server.RemoteRef.class.getMethod("invoke", new Class[] {
		java.rmi.Remote.class, java.lang.reflect.Method.class,
		java.lang.Object[].class, long.class
	    });
	    // Set before the lookups below, so if any HUGEI method is missing the catch turns the flag
	    // back off and every call falls back to the stream form.
	    useNewInvoke = true;
	    $method_currentCmax_0 = HUGEI.class.getMethod("currentCmax", new Class[] {
		int.class, int.class
	    });
	    $method_dataReady_1 = HUGEI.class.getMethod("dataReady", new Class[] {});
	    $method_getCorrespondingSchedule_2 = HUGEI.class.getMethod("getCorrespondingSchedule", new Class[] {
		int.class
	    });
	    $method_getCurrentNoGuests_3 = HUGEI.class.getMethod("getCurrentNoGuests", new Class[] {});
	    $method_getJobData_4 = HUGEI.class.getMethod("getJobData", new Class[] {});
	    $method_getMachineData_5 = HUGEI.class.getMethod("getMachineData", new Class[] {});
	    $method_getMaximumNoGuests_6 = HUGEI.class.getMethod("getMaximumNoGuests", new Class[] {});
	    $method_getPlayerInformation_7 = HUGEI.class.getMethod("getPlayerInformation", new Class[] {});
	    $method_getProblemName_8 = HUGEI.class.getMethod("getProblemName", new Class[] {});
	    $method_getSpecifiedSchedule_9 = HUGEI.class.getMethod("getSpecifiedSchedule", new Class[] {
		int.class
	    });
	    $method_receiveReset_10 = HUGEI.class.getMethod("receiveReset", new Class[] {});
	    $method_registration_11 = HUGEI.class.getMethod("registration", new Class[] {
		java.lang.String.class, java.lang.String.class, java.lang.String.class
	    });
	    $method_resign_12 = HUGEI.class.getMethod("resign", new Class[] {
		int.class
	    });
	    $method_sendSchedule_13 = HUGEI.class.getMethod("sendSchedule", new Class[] {
		int.class, jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[].class
	    });
	    $method_shareAllowed_14 = HUGEI.class.getMethod("shareAllowed", new Class[] {
		int.class
	    });
	} catch (NoSuchMethodException e) {
	    useNewInvoke = false;
	}
    }

    /**
     * Leaves ref unset; RemoteObject's serialization restores it when a stub is read from a
     * stream.
     */
    public HUGE_H_Stub() {
	super();
    }

    /**
     * Binds the stub to the given reference, through which every method below sends its calls.
     */
    public HUGE_H_Stub(RemoteRef ref) {
	super(ref);
    }

    /**
     * Sends two ints and returns the boolean the remote side answers.
     */
    public boolean currentCmax(int $param_int_1, int $param_int_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Primitives are boxed as Integer in declared order; the long literal is the method hash
		// the invoke protocol uses to select the method remotely.
		Object $result = ref.invoke(this, $method_currentCmax_0, new java.lang.Object[] {
		    new java.lang.Integer($param_int_1),
		    new java.lang.Integer($param_int_2)
		}, 7603365397504997089L);
		// The reply arrives as a Boolean object and is unboxed here.
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 0 in the table is currentCmax; newCall also carries interfaceHash.
		RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Written as raw ints in parameter order; the remote side must read them in this same
		    // order.
		    out.writeInt($param_int_1);
		    out.writeInt($param_int_2);
		} catch (java.io.IOException e) {
		    // MarshalException is itself a RemoteException, so the outer handler rethrows it
		    // unchanged rather than wrapping it.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply; an exception raised remotely surfaces here,
		// before any result is read.
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // Runs whether reading the result succeeds or fails, releasing the call.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    // RuntimeException and RemoteException are caught before Exception so that only other
	    // checked exceptions reach the wrapping handler below.
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    // Covers checked exceptions HUGEI does not declare, such as a Throwable surfacing from the
	    // reflective invoke, keeping this method's signature to RemoteException.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean dataReady()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// No arguments, so null is passed in place of an argument array.
		Object $result = ref.invoke(this, $method_dataReady_1, null, -5772292279397809635L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Nothing to marshal, so invoke follows newCall directly and only the reply is read.
		RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[] getCorrespondingSchedule(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The single int is boxed; the reply is the whole array as one object.
		Object $result = ref.invoke(this, $method_getCorrespondingSchedule_2, new java.lang.Object[] {
		    new java.lang.Integer($param_int_1)
		}, -745078437072503409L);
		return ((jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[]) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The array and its elements are deserialized as one object and cast to
		    // ScheduleDataI[]; a null reply passes through the cast as null.
		    jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[] $result = (jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[]) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    // ClassNotFoundException means a class named in the returned data could not be loaded
		    // locally; it is reported the same way as an I/O failure.
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public int getCurrentNoGuests()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The int reply comes back boxed as Integer and is unboxed on the next line.
		Object $result = ref.invoke(this, $method_getCurrentNoGuests_3, null, -7655767307307475716L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // Read with readInt, matching the primitive the remote side writes for an int result.
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public jp.ac.hiroshima_u.mkatsumi.huge3.JobDataI[] getJobData()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getJobData_4, null, 2941217609542477846L);
		return ((jp.ac.hiroshima_u.mkatsumi.huge3.JobDataI[]) $result);
	    } else {
		// Operation 4 is getJobData; the result is read below as a serialized JobDataI array.
		RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    jp.ac.hiroshima_u.mkatsumi.huge3.JobDataI[] $result = (jp.ac.hiroshima_u.mkatsumi.huge3.JobDataI[]) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public jp.ac.hiroshima_u.mkatsumi.huge3.MachineDataI[] getMachineData()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getMachineData_5, null, -2672535274657965953L);
		return ((jp.ac.hiroshima_u.mkatsumi.huge3.MachineDataI[]) $result);
	    } else {
		// Operation 5 is getMachineData; its reply is an array deserialized as a single object.
		RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    jp.ac.hiroshima_u.mkatsumi.huge3.MachineDataI[] $result = (jp.ac.hiroshima_u.mkatsumi.huge3.MachineDataI[]) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public int getMaximumNoGuests()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getMaximumNoGuests_6, null, 179668109397822142L);
		return ((Integer) $result).intValue();
	    } else {
		// Operation 6 is getMaximumNoGuests; the int reply is read as a primitive.
		RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public Object[][] getPlayerInformation()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getPlayerInformation_7, null, -4885029692946342264L);
		return ((Object[][]) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The two-dimensional array is read and cast as a whole; the element types inside are
		    // whatever the remote side placed there.
		    Object[][] $result = (Object[][]) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public java.lang.String getProblemName()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		Object $result = ref.invoke(this, $method_getProblemName_8, null, -6762005726570511196L);
		return ((java.lang.String) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // A String result is read as an object, not a primitive, so a null name can come back.
		    java.lang.String $result = (java.lang.String) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[] getSpecifiedSchedule(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Operation 9 takes the same int-in, schedule-array-out shape as getCorrespondingSchedule
		// but is a separate remote method.
		Object $result = ref.invoke(this, $method_getSpecifiedSchedule_9, new java.lang.Object[] {
		    new java.lang.Integer($param_int_1)
		}, -3847507529978136332L);
		return ((jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[]) $result);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[] $result = (jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[]) in.readObject();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (java.lang.ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean receiveReset()
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The Boolean reply is unboxed on the next line.
		Object $result = ref.invoke(this, $method_receiveReset_10, null, -8659642505991744767L);
		return ((Boolean) $result).booleanValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 10, interfaceHash);
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public int registration(java.lang.String $param_String_1, java.lang.String $param_String_2, java.lang.String $param_String_3)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// Strings are passed as they are, with no boxing, in parameter order.
		Object $result = ref.invoke(this, $method_registration_11, new java.lang.Object[] {
		    $param_String_1,
		    $param_String_2,
		    $param_String_3
		}, -5283627110008642293L);
		return ((Integer) $result).intValue();
	    } else {
		RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    // Each String is written as an object, so null arguments are sent as null and the
		    // remote side reads three objects in this order.
		    out.writeObject($param_String_1);
		    out.writeObject($param_String_2);
		    out.writeObject($param_String_3);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    // The registration reply is a primitive int read with readInt.
		    int $result = in.readInt();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean resign(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The int argument is boxed as Integer and the Boolean reply unboxed.
		Object $result = ref.invoke(this, $method_resign_12, new java.lang.Object[] {
		    new java.lang.Integer($param_int_1)
		}, -2570547017860502348L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 12 is resign; one int goes out and a boolean comes back.
		RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    /**
     * Returns nothing: on the reflective path the value from invoke is ignored, and the stream
     * path reads no reply data.
     */
    public void sendSchedule(int $param_int_1, jp.ac.hiroshima_u.mkatsumi.huge3.ScheduleDataI[] $param_arrayOf_ScheduleDataI_2)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		ref.invoke(this, $method_sendSchedule_13, new java.lang.Object[] {
		    new java.lang.Integer($param_int_1),
		    $param_arrayOf_ScheduleDataI_2
		}, 2814971593708522087L);
	    } else {
		RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		    // The whole array and its elements are serialized here; an element that cannot be
		    // serialized raises an IOException, reported as MarshalException.
		    out.writeObject($param_arrayOf_ScheduleDataI_2);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// With no result to read, done is called right after invoke.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }

    public boolean shareAllowed(int $param_int_1)
	throws RemoteException
    {
	try {
	    if (useNewInvoke) {
		// The int argument is boxed; the Boolean reply is unboxed on return.
		Object $result = ref.invoke(this, $method_shareAllowed_14, new java.lang.Object[] {
		    new java.lang.Integer($param_int_1)
		}, 8327043879042214205L);
		return ((Boolean) $result).booleanValue();
	    } else {
		// Operation 14 is shareAllowed, the last entry of the table.
		RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
		try {
		    java.io.ObjectOutput out = call.getOutputStream();
		    out.writeInt($param_int_1);
		} catch (java.io.IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    java.io.ObjectInput in = call.getInputStream();
		    boolean $result = in.readBoolean();
		    return $result;
		} catch (java.io.IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
}
