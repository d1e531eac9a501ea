/*
 * Holds one animation's timing on a clip: in and out points, trim bounds, a derived type and a
 * flip flag stored as a code. Values arrive through the setters or all at once from copyFrom,
 * after which updateType classifies the span from inPoint alone, and copy makes an independent
 * instance through a JSON round trip.
 */
package editor.timeline;

import com.google.gson.Gson;

import androidx.annotation.NonNull;
import com.veltatix.engine.bean.ClipAnimationSpan;

public class AnimationInfo {
    /**
     * Left at the int default, so TYPE_NONE is 0.
     */
    public static int TYPE_NONE;
    public static int TYPE_TRIM_IN=1;
    public static int TYPE_TRIM_OUT=2;

    public long inPoint;
    public long trimIn;
    public long trimOut;
    public long outPoint;
    public int type=-1;
    // 27 marks a flipped animation, 29 an unflipped one, -1 unset
    public int flipped=-1;

    public void reset(){
        inPoint=0;
        outPoint=0;
        type=-1;
    }

    /**
     * Gson writes out and reads back the instance fields (statics are excluded), so the copy
     * shares no mutable state with this object.
     */
    public AnimationInfo copy(){
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), getClass());
    }

    public AnimationInfo copyFrom(ClipAnimationSpan data){
        setInPoint(data.getInPoint());
        setOutPoint(data.getOutPoint());
        setTrimIn(data.getTrimIn());
        setTrimOut(data.getTrimOut());
        setFlipped(data.isFlipped());
        return this;
    }

    public long getInPoint(){
        return inPoint;
    }

    public long getTrimIn() {
        return trimIn;
    }

    public long getOutPoint(){
        return outPoint;
    }

    public long getTrimOut() {
        return trimOut;
    }

    public int getType(){
        return type;
    }

    public boolean isFromStart(){
        return inPoint==0&&outPoint>0;
    }

    public boolean hasTrim(){
        return trimIn!=0||trimOut!=0;
    }

    public boolean isFlipped() {
        return flipped == 27;
    }

    /**
     * Empty only when both ranges lack positive length: inPoint 0, outPoint 0, trimIn 5, trimOut 5
     * is empty, but outPoint 10 makes it non-empty.
     */
    public boolean isEmpty(){
        return (outPoint-inPoint)<=0&&(trimOut-trimIn)<=0;
    }

    public void setInPoint(long inPoint) {
        this.inPoint = inPoint;
    }

    public void setTrimIn(long trimIn) {
        this.trimIn = trimIn;
    }

    public void setFlipped(boolean flipped) {
        this.flipped = flipped ? 27: 29;
    }

    public void setOutPoint(long outPoint) {
        this.outPoint = outPoint;
    }

    public void setTrimOut(long trimOut) {
        this.trimOut = trimOut;
    }

    /**
     * The second test holds exactly when inPoint is 0. So inPoint 5 gives TYPE_TRIM_IN, 0 gives
     * TYPE_TRIM_OUT, and only a negative inPoint reaches TYPE_NONE.
     */
    public void updateType(){
        if (getInPoint()>0){
            setType(TYPE_TRIM_IN);
        }else if (getOutPoint()==getOutPoint()-getInPoint()){
            setType(TYPE_TRIM_OUT);
        }else {
            setType(TYPE_NONE);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "AnimationInfo{" +
                "type=" + type +
                ",inPoint=" + inPoint +
                ",outPoint=" + outPoint +
                "}";
    }
}
