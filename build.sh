#!/bin/bash
# Picks the sources that compile (src/main/java and stubs/, less sources-out.txt), unpacks the AAR libraries
# and builds the app's resources with aapt.
set -e
cd "$(dirname "$0")"
T=$(realpath -m "${BUILD_DIR:-target}")
rm -rf $T/aar $T/generated-sources/r $T/src $T/test-src && mkdir -p $T/aar $T/generated-sources/r $T/classes $T/src $T/test-src

# The source list: every file of src/main/java, stubs/ and src/test/java that no line of sources-out.txt names.
python3 - "$T" <<'EOF'
import os, re, subprocess, sys
t = sys.argv[1]
pats = [l.split('#')[0].strip() for l in open(os.environ.get('SOURCES_OUT', 'sources-out.txt'), encoding='utf-8')]
glob = lambda p: re.compile(re.escape(p).replace(r'\*\*', '.*').replace(r'\*', '[^/]*').replace(r'\?', '[^/]'))
pats = [glob(p) for p in pats if p]
try:
    root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
    first = set(subprocess.run(['git', 'ls-tree', '-r', '--name-only', root, 'src/main/java'], capture_output=True, text=True).stdout.split('\n'))
except Exception:
    first = None
n = first_n = 0
for base, out in (('src/main/java', 'src'), ('stubs', 'src'), ('src/test/java', 'test-src')):
    for d, _, files in os.walk(base):
        for f in files:
            p = os.path.join(d, f)
            if not f.endswith(('.java', '.kt')) or any(r.fullmatch(p) for r in pats):
                continue
            dst = os.path.join(t, out, os.path.relpath(p, base))
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.link(p, dst)
            n += out == 'src'
            first_n += out == 'src' and (first is None or p in first)
total = len([p for p in first if p.endswith(('.java', '.kt'))]) if first else 0
print(f'Sources compiled: {n}, of them first-commit files: {first_n} of {total}')
EOF

res=(); pkgs=()
for f in $T/aar-files/*.aar; do
  n=$(basename "$f" .aar); d=$T/aar/$n
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes -x 'META-INF/MANIFEST.MF' 2>/dev/null || true; done
  if [ -d "$d/res" ]; then
    # aapt reads the older resource syntax: ids as items, no formats on the framework's attrs
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<attr name="android:lStar"\/>//g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
python3 jetify.py $(grep -rlE --include=*.class 'android/support/(v7|design|annotation|v4/view|v4/content|v4/widget)' $T/classes/com/scwang)
# the packages the app's code imports R from
pkgs+=(com.zy.gamapp com.zy.gamlib com.tencent.qcloud.tim.uikit com.zentetec.trtc.talk.room com.zentetec.map com.tencent.liteav.showlive com.tencent.qcloud.tuikit.tuibarrage)
extra=$(IFS=:; echo "${pkgs[*]}")
# pin the first commit's ids (its decompiled R tables) for every resource res/ holds
rm -rf $T/res-public && python3 public_ids.py $T/res-public src/main/res "${res[@]/#-S}"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -S $T/res-public -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J $T/generated-sources/r -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
# The framework resources here predate android:lStar: core's code reads it through its own lStar attribute.
find $T/generated-sources/r -name R.java -exec sed -i -E 's/^(\s*)public static (final )?int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' {} +
