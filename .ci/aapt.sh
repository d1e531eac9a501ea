#!/usr/bin/env bash
# Run by the pom (generate-sources): AAR classes into target/classes, AAR res fixed up for Debian's aapt (v1),
# then aapt makes R.java for the app and every package whose R the code imports, and the resources APK
# that Robolectric loads. Skips itself when nothing it reads changed.
set -euo pipefail
if [ -f "$RES_APK" ] && [ -z "$(find pom.xml .ci/aapt.sh src/main/res src/main/AndroidManifest.xml $(ls -d src/main/assets 2>/dev/null) "$AAR_FILES" -newer "$RES_APK" | head -1)" ]; then
  echo "AARs and resources up to date"; exit 0
fi
rm -rf "$AAR_DIR" "$R_DIR"; mkdir -p "$AAR_DIR" "$R_DIR" "$CLASSES"
RES_ARGS=(); PKGS=(com.renrira.autohttp com.norretor.base com.veltatix.myvideo com.veltatix.base com.veltatix.business com.veltatix.engine com.veltatix.player com.norretor.track com.chuckerteam.chucker com.shuyu.gsyvideoplayer com.chuanglan.shanyan_sdk)
for aar in "$AAR_FILES"/*.aar; do
  d="$AAR_DIR/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$d/res" ]; then
    # aapt2-era resources that aapt 1 rejects
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
    find "$d/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    if grep -qs '<macro ' "$d"/res/values*/*.xml; then   # material: inline <macro> values, drop the definitions
      sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s~@macro/\1([^a-zA-Z0-9_.]|$)~\2\\1~g#p' "$d"/res/values*/*.xml > "$d/macros.sed"
      grep -rl '@macro/' "$d/res" | xargs -r sed -i -E -f "$d/macros.sed"
      sed -i '/<macro name=/d' "$d"/res/values*/*.xml
    fi
    RES_ARGS+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ] || { [ -d "$d/res" ] && [ ! -f "$d/R.txt" ]; }; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# SmartRefreshLayout is built against the support library: its names to AndroidX
java -cp "$(dirname "$FRAMEWORK")/asm.jar:$(dirname "$FRAMEWORK")/asm-commons.jar" .ci/Jetify.java "$CLASSES/com/scwang"
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" --extra-packages "$EXTRA" -J "$R_DIR" -F "$RES_APK"
echo "aapt: $(find "$R_DIR" -name R.java | wc -l) R.java files, $RES_APK"
