package nullness;

import javax.annotation.ParametersAreNonnullByDefault;

@markers.ParamsNullnessNickname
@ParametersAreNonnullByDefault
public interface NonnullParams {

}
