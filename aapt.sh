#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs copied to target/aars, puts their classes on the
# class path (target/classes), and compiles src/main/res with Debian's aapt into R.java and
# target/resources.ap_, the resource apk that Robolectric loads. Library code reads its own R
# (androidx.appcompat.R, ...): each library package, and module_base, gets a small R whose nested
# classes extend the app's.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=com.lorririx.skyrccharge
GEN=$T/generated-sources/r
mkdir -p $T/aar $T/classes $GEN
libs=()
res=()
for aar in $(find $T/aars -name '*.aar' | sort); do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt v1 rejects <id name=".."/>, format= on android: attrs in a declare-styleable, and a @id/
      # that comes before its @+id/ in a layout.
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' {} +
      find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qn "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || [ $? = 11 ]; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    libs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  "${assets[@]}" -I $FW -J $GEN -F $T/resources.ap_
r=$GEN/${APP//.//}/R.java
sed -i 's/public static final class/public static class/' "$r"
types=$(sed -n 's/^    public static class \([a-z]*\) {/\1/p' "$r")
for pkg in "${libs[@]}" com.lorririx.module_base; do
  [ "$pkg" = "$APP" ] && continue
  f=$GEN/${pkg//.//}/R.java
  mkdir -p "$(dirname "$f")"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for t in $types; do echo "    public static class $t extends $APP.R.$t {}"; done
    echo "}"
  } > "$f"
done
