/*
 * Executes at runtime the stream methods that WritableStreamCtMetaObject describes, forwarding
 * each call to the IWritableStreamBslInterface given to the constructor. A call arrives as a
 * method number, a receiver and an argument array, and the number selects the delegate.
 */
package com.e1c.g5rt.appliedobjects.stream.xbsl.compiletime;

import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.api.MetaObjectBase;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaConstructorInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaPropertyInvocationDemux;

import java.util.List;

public final class WritableStreamRtMetaObject extends MetaObjectBase
        implements IMetaMethodInvocationDemux, IMetaPropertyInvocationDemux, IMetaConstructorInvocationDemux {
    private final List<IMetaMethod> methods;
    private final IWritableStreamBslInterface impl;

    public WritableStreamRtMetaObject(IWritableStreamBslInterface impl) {
        this.impl = impl;
        // Passes in the compile-time method list, whose order fixes the numbers that callMethodN
        // expects.
        this.methods = createMethodsList(0, WritableStreamCtMetaObject.INSTANCE.getPermanentMetaMethods());
    }

    @Override
    public G5TypeSpec owner() {
        return WritableStreamCtMetaObject.OWNER;
    }

    @Override
    public List<? extends IMetaMethod> getPermanentMetaMethods() {
        return this.methods;
    }

    @Override
    public Object callMethodN(int number, Object receiver, Object[] params, IBslProcess bslProcess) {
        // Numbers follow the compile-time list: 0 is Write with a string, 1 is Write with bytes, 2
        // is Flush and 3 is Close. params[0] is cast to the matching type, so an argument of the
        // wrong type raises ClassCastException. Flush and Close return null, and only Close also
        // receives the process.
        switch (number) {
            case 0:
                return this.impl.write(receiver, (String) params[0]);
            case 1:
                return this.impl.write(receiver, (ByteString) params[0]);
            case 2:
                this.impl.flush(receiver);
                return null;
            case 3:
                this.impl.close(receiver, bslProcess);
                return null;
        }

        // Any number outside 0 to 3 ends here, with the number itself as the exception message.
        throw new IllegalStateException(Integer.toString(number));
    }
}
