#!/bin/sh
# AAR + aapt(v1) glue, run by exec-maven-plugin from ${project.basedir}.
#  build-res.sh main <android-all.jar> <not-yet-joined> : stage src/main/java without the not-yet-joined
#     files; AAR classes -> target/classes; aapt -> target/resources.ap_ + library R.java; pin and verify
#     the checked-in R ids; write com/android/tools/test_config.properties
#  build-res.sh test                   : test-only AAR classes -> target/test-classes
set -eu; export LC_ALL=C
T=target; APP_PKG=com.evnovik.bsoftagri; APP_DIR=$(echo $APP_PKG | tr . /)
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # API 29

unzip_to() {  # zip dest   (unzip if installed, else the JDK's jar tool)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else z=$(realpath "$1"); (cd "$2" && jar xf "$z"); fi
}
# AAR res is written for aapt2. Rewrite what aapt v1 rejects: <id name=x/>, <attr name="android:x"
# format=..>, <dimen>30%</dimen>, <macro> (inlined), and pre-declare R.txt ids (aapt v1 rejects
# forward @id/x references inside a layout).
aapt1_compat() {  # res-dir
  [ -d "$1" ] || return 0
  if [ -s "$1/../R.txt" ]; then mkdir -p "$1/values"
    { echo '<resources>'; sed -n 's#^int id \([^ ]*\) .*#<item type="id" name="\1"/>#p' "$1/../R.txt"
      echo '</resources>'; } > "$1/values/aapt1-ids.xml"
  fi
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$1" | sed -E 's/[\\&|]/\\&/g' |
    sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$1/../macros.sed" || true
  if [ -s "$1/../macros.sed" ]; then
    for i in 1 2; do grep -rl '@macro/' "$1" | xargs -r sed -i -E -f "$1/../macros.sed"; done
    grep -rl '<macro name=' "$1" | xargs -r sed -i '/<macro name=.*<\/macro>/d'
  fi
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*(/>|>[[:space:]]*</id>)#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item type="dimen" name="\1" format="fraction">\2</item>#g' {} +
}
unpack_aars() {  # aar-dir classes-dir : unpack each copied AAR beside itself, its jars into classes-dir
  for a in $(find "$1" -name '*.aar' | sort); do
    [ -d "${a%.aar}" ] && [ "${a%.aar}" -nt "$a" ] && continue
    rm -rf "${a%.aar}"; unzip_to "$a" "${a%.aar}"; aapt1_compat "${a%.aar}/res"
  done
  for j in $(find "$1" \( -name classes.jar -o -path '*/libs/*.jar' \) | sort); do unzip_to "$j" "$2"; done
}

if [ "${1:-main}" = test ]; then unpack_aars $T/aar/test $T/test-classes; exit 0; fi
# start from empty class dirs: no stale app/kapt classes (Hilt skips codegen if it finds old output)
rm -rf $T/classes $T/test-classes $T/staged-src $T/kapt-classes $T/generated-sources/kapt $T/kaptStubs
cp -r src/main/java $T/staged-src
for f in ${3:-}; do rm -f $T/staged-src/$APP_DIR/$f; done
unpack_aars $T/aar/main $T/classes

RES="-S $T/res"; PKGS=""     # app res first = highest priority; each AAR res is an overlay
for m in $(find $T/aar/main -name AndroidManifest.xml | sort); do
  d=$(dirname "$m"); [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -s "$d/R.txt" ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)"
done
PKGS=$(echo "${PKGS#:}" | tr : '\n' | sort -u | grep -vx "$APP_PKG" | paste -sd: -)

# Framework stub: public framework resources newer than API 29 that the res use (android:lStar,
# @android:color/system_*...), as an aapt -x "android" package with their REAL ids from android-all's
# android.R. Only aapt sees it (-I, before framework-res.apk); at runtime the real framework resolves them.
STUB=""; S=$T/fw-stub
if [ -n "${2:-}" ]; then
  if [ ! -s $S/fw35.txt ]; then
    rm -rf $S; mkdir -p $S/res/values
    aapt dump resources "$FW" 2>/dev/null | tr . _ |
      sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' | sort -u > $S/fw29.txt
    javap -constants -cp "$2" $( (unzip -Z1 "$2" 2>/dev/null || jar tf "$2") |
        sed -n 's#^android/R\$\([a-z]*\)\.class$#android.R$\1#p' | grep -v styleable) |
      awk '/^public final class/{t=$4; sub(/.*\$/,"",t)} / static final int /{v=$NF; sub(/;/,"",v); print t "/" $5, v}' | sort > $S/fw35.txt
  fi
  { grep -rhoE '@android:[a-z]+/[A-Za-z0-9_.]+' src/main/res $T/aar/main | sed 's/@android://'
    grep -rhoE '(android:[A-Za-z0-9_]+=|name="android:[A-Za-z0-9_]+")' src/main/res $T/aar/main |
      sed -E 's/.*android:([A-Za-z0-9_]+).*/attr\/\1/'; } | sort -u |
  awk 'FILENAME==ARGV[1]{have[$1]=1; next} FILENAME==ARGV[2]{id[$1]=$2; next}
       {k=$1; gsub(/\./,"_",k); if (!(k in have) && (k in id)) { split($1,p,"/"); printf "%s %s 0x%08x\n",p[1],p[2],id[k] }}' \
      $S/fw29.txt $S/fw35.txt - > $S/missing.txt
  if [ -s $S/missing.txt ]; then
    echo '<manifest package="android"/>' > $S/AndroidManifest.xml
    awk 'BEGIN{print "<resources>"; f["lStar"]=" format=\"float\""
           v["color"]=v["drawable"]="#0000"; v["dimen"]="0dp"; v["integer"]="0"; v["bool"]="false"}
         {printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", $1, $2, $3
          if ($1=="attr") printf "<attr name=\"%s\"%s/>\n", $2, f[$2]
          else if ($1=="style") printf "<style name=\"%s\"/>\n", $2
          else printf "<item type=\"%s\" name=\"%s\">%s</item>\n", $1, $2, v[$1]}
         END{print "</resources>"}' $S/missing.txt > $S/res/values/stub.xml
    aapt package -f -x -M $S/AndroidManifest.xml -S $S/res -F $S/fw-stub.apk
    STUB=$S/fw-stub.apk; echo "build-res: framework stub: $(wc -l < $S/missing.txt) resources newer than API 29"
  fi
fi

# The checked-in R.java stays the app's R: every entry whose resource the app writes is pinned with
# <public> in a staged copy of src/main/res (ids all declared, since aapt v1 checks <public> before it
# collects @+id). R.anim can't be pinned: aapt v1 wants attr as type 0x01.
ids() { sed -n -e 's/.*class \([A-Za-z0-9_]*\).*/C \1/p' \
               -e 's/.*static[^=(]* int \([A-Za-z0-9_]*\) *= *\([0-9a-fA-FxX]*\) *;.*/F \1 \2/p' "$1" |
        while read -r k a b; do if [ $k = C ]; then c=$a; else printf '%s/%s %d\n' $c $a $b; fi; done | sort; }
ids src/main/java/$APP_DIR/R.java > $T/R.checked-in.txt
rm -rf $T/res; cp -r src/main/res $T/res
{ for d in $T/res/*/; do t=$(basename "$d"); t=${t%%-*}; [ "$t" = values ] && continue
    for f in "$d"*; do n=$(basename "$f"); echo "$t/${n%%.*} ${n%%.*}"; done; done
  grep -rhoE '<(string|color|dimen|bool|integer|style|string-array|integer-array|array|item type="[a-z]+")[^>]* name="[^"]+"' $T/res/values* |
    sed -E -e 's/^<item type="([a-z]+)".* name="([^"]+)"/\1 \2/' -e 's/^<([a-z-]+)[^>]* name="([^"]+)"/\1 \2/' \
      -e 's/^(string|integer)-array /array /' | awk '{n=$2; gsub(/\./,"_",n); print $1 "/" n, $2}'
} | sort -u > $T/res.written.txt
awk 'FILENAME==ARGV[1]{w[$1]=$2; next} { split($1,p,"/"); if (p[1]=="id") printf "<item type=\"id\" name=\"%s\"/>\n", p[2]
       if ((p[1]=="id" || ($1 in w)) && p[1]!="anim") printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", p[1], (p[1]=="id" ? p[2] : w[$1]), $2 }' \
  $T/res.written.txt $T/R.checked-in.txt | { echo '<resources>'; cat; echo '</resources>'; } > $T/res/values/zz_pinned_public.xml

rm -rf $T/assets $T/aapt-r $T/generated-sources/aapt $T/resources.ap_; mkdir -p $T/assets $T/aapt-r $T/generated-sources/aapt
for a in $(find $T/aar/main -type d -name assets) src/main/assets; do [ -d "$a" ] && cp -r "$a/." $T/assets/; done
# shellcheck disable=SC2046,SC2086
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  ${STUB:+-I $STUB} -I "$FW" $RES $([ -n "$(ls -A $T/assets)" ] && echo "-A $T/assets") \
  --extra-packages "$PKGS" -J $T/aapt-r -F $T/resources.ap_ 2>&1 | grep -vE '^ResourceType W|^warning: Package not found' >&2 || true
[ -s $T/resources.ap_ ] && [ -s $T/aapt-r/$APP_DIR/R.java ] || { echo "ERROR: aapt failed" >&2; exit 1; }

# library R classes are compiled in; aapt's R for the app package is discarded (checked-in R.java wins) ...
cp -r $T/aapt-r/. $T/generated-sources/aapt/ && rm $T/generated-sources/aapt/$APP_DIR/R.java
# ... after checking that every pinned id in the checked-in R.java is exactly what aapt assigned
sed -n 's/.*<public type="\([^"]*\)" name="\([^"]*\)".*/\1\/\2/p' $T/res/values/zz_pinned_public.xml | tr . _ | sort > $T/R.pinned.names
ids $T/aapt-r/$APP_DIR/R.java > $T/R.aapt.txt
join $T/R.pinned.names $T/R.checked-in.txt | tr ' ' ' ' > $T/R.pinned.txt
BAD=$(comm -23 $T/R.pinned.txt $T/R.aapt.txt)
[ -z "$BAD" ] || { echo "ERROR: aapt did not assign these pinned ids:"; echo "$BAD"; exit 1; } >&2
echo "build-res: $(wc -l < $T/R.pinned.txt) pinned ids verified; R for: $PKGS"

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOF
