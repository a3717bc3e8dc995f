#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after
# dependency:build-classpath has listed the AAR files in class-path order.
#
#   android-res.sh <basedir> <builddir> <main-aar-list> <test-aar-list>
#
# 1. unzips every AAR into <builddir>/aars/NN-<artifactId>-<version>/
# 2. unzips each AAR's classes.jar (+ libs/*.jar) into <builddir>/classes
#    (test-only AARs, e.g. androidx.test:monitor, into <builddir>/test-classes)
# 3. runs aapt (v1) over src/main/res + every AAR's res/, links against
#    Debian's framework-res.apk, writes R.java for the app and for every AAR
#    package (--extra-packages) and the binary resource package resources.ap_, with the
#    assets of <builddir>/assets: src/main/assets plus echarts's dist/echarts.min.js (npm)
# 4. writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail

BASE=$1
OUT=$2
MAIN_LIST=$3
TEST_LIST=$4
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

MANIFEST=$BASE/src/main/AndroidManifest.xml
AARS=$OUT/aars
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$AARS" "$GEN"
mkdir -p "$AARS" "$GEN" "$OUT/classes" "$OUT/test-classes"

res_dirs=()
packages=()
n=0
app_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n 1)

# unpack <list-file> <classes-dir> <collect-res: yes|no>
unpack() {
  local list=$1 classes=$2 collect=$3 f name dir pkg jar
  [ -s "$list" ] || return 0
  local IFS=:
  for f in $(cat "$list"); do
    [ -n "$f" ] || continue
    n=$((n + 1))   # numbered: two AARs may share artifactId-version
    name=$(basename "$f" .aar)
    dir=$AARS/$(printf '%02d' "$n")-$name
    mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    # aapt2-era AARs need two fix-ups for aapt v1:
    #  - the short form <id name="x"/> (lifecycle, savedstate) -> <item type="id" .../>
    #  - a format= on a framework attr inside a styleable (constraintlayout) -> dropped
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    fi
    if [ "$collect" = yes ]; then
      [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
      # an R class only for AARs that have resources (non-empty R.txt)
      # androidx.cardview's R is checked in with fixed numbers (res/values/public.xml pins them)
      if [ -n "$pkg" ] && [ "$pkg" != "$app_package" ] && [ "$pkg" != androidx.cardview ] && [ -s "$dir/R.txt" ]; then
        packages+=("$pkg")
      fi
    fi
  done
}

unpack "$MAIN_LIST" "$OUT/classes" yes
unpack "$TEST_LIST" "$OUT/test-classes" no

# aapt v1 needs an id to exist before a file says @id/x (aapt2 does not):
# declare every @+id of the app and the AARs up front, as the last -S dir.
ids=$AARS/_ids/res/values
mkdir -p "$ids"
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[^"[:space:]<>/]+' "$BASE/src/main/res" "$AARS" --include='*.xml' 2>/dev/null \
    | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$ids/ids.xml"
res_dirs+=(-S "$AARS/_ids/res")

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# assets: src/main/assets plus echarts (npm registry, not kept in the repo) as js/echarts.min.js
ECHARTS_VERSION=5.6.0
echarts_js=$OUT/npm/node_modules/echarts/dist/echarts.min.js
if ! grep -qs "\"version\": \"$ECHARTS_VERSION\"" "$OUT/npm/node_modules/echarts/package.json" || [ ! -f "$echarts_js" ]; then
  command -v npm >/dev/null || { echo "npm not found: needed for echarts" >&2; exit 1; }
  mkdir -p "$OUT/npm"
  npm install --no-save --no-audit --no-fund --prefix "$OUT/npm" "echarts@$ECHARTS_VERSION" >&2
fi
rm -rf "$OUT/assets"
mkdir -p "$OUT/assets/js"
[ -d "$BASE/src/main/assets" ] && cp -R "$BASE/src/main/assets/." "$OUT/assets/"
cp "$echarts_js" "$OUT/assets/js/echarts.min.js"
assets=(-A "$OUT/assets")

# -S order: app first (wins), then AARs in class-path order; --auto-add-overlay
# lets the later -S dirs add resources the first one lacks.
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$BASE/src/main/res" "${res_dirs[@]}" \
  "${assets[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$APK"

cfg=$OUT/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_merged_assets=$OUT/assets
android_custom_package=$app_package
EOF

echo "android-res.sh: $(( ${#res_dirs[@]} / 2 )) AAR res dirs, $(printf '%s\n' "${packages[@]}" | sort -u | wc -l) library R classes, $APK"
